/*
 * Binds the recycler_comment layout to public fields: a RelativeLayout root containing an answer
 * layout plus answer, date, rate, text and username texts. Both inflate overloads produce the
 * layout and pass its root to bind. bind looks up the six children in order and builds the
 * instance through the private constructor, or throws naming the first absent ID. All fields are
 * final and set once, so a binding always refers to the views of the one root it was built from.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class RecyclerCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout, unlike the TextView fields, so the view under
   * RecyclerComments_answerlayout must be a RelativeLayout or subclass for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final RelativeLayout RecyclerCommentsAnswerlayout;

  @NonNull
  public final TextView RecyclerCommentsAnswertv;

  @NonNull
  public final TextView RecyclerCommentsDatetv;

  @NonNull
  public final TextView RecyclerCommentsRatetv;

  @NonNull
  public final TextView RecyclerCommentsTexttv;

  @NonNull
  public final TextView RecyclerCommentsUsernametv;

  private RecyclerCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RecyclerCommentsAnswerlayout,
      @NonNull TextView RecyclerCommentsAnswertv, @NonNull TextView RecyclerCommentsDatetv,
      @NonNull TextView RecyclerCommentsRatetv, @NonNull TextView RecyclerCommentsTexttv,
      @NonNull TextView RecyclerCommentsUsernametv) {
    this.rootView = rootView;
    this.RecyclerCommentsAnswerlayout = RecyclerCommentsAnswerlayout;
    this.RecyclerCommentsAnswertv = RecyclerCommentsAnswertv;
    this.RecyclerCommentsDatetv = RecyclerCommentsDatetv;
    this.RecyclerCommentsRatetv = RecyclerCommentsRatetv;
    this.RecyclerCommentsTexttv = RecyclerCommentsTexttv;
    this.RecyclerCommentsUsernametv = RecyclerCommentsUsernametv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_comment, parent, false);
    if (attachToParent) {
      // Done by hand after inflating with attachToRoot false, so the method still returns a
      // binding over the inflated root; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookup order fixes which ID is reported: if the date and username views are both gone, the
    // date ID comes out because it is checked before the username.
    missingId: {
      id = R.id.RecyclerComments_answerlayout;
      RelativeLayout RecyclerCommentsAnswerlayout = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCommentsAnswerlayout == null) {
        break missingId;
      }

      id = R.id.RecyclerComments_answertv;
      TextView RecyclerCommentsAnswertv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCommentsAnswertv == null) {
        break missingId;
      }

      id = R.id.RecyclerComments_datetv;
      TextView RecyclerCommentsDatetv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCommentsDatetv == null) {
        break missingId;
      }

      id = R.id.RecyclerComments_ratetv;
      TextView RecyclerCommentsRatetv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCommentsRatetv == null) {
        break missingId;
      }

      id = R.id.RecyclerComments_texttv;
      TextView RecyclerCommentsTexttv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCommentsTexttv == null) {
        break missingId;
      }

      id = R.id.RecyclerComments_usernametv;
      TextView RecyclerCommentsUsernametv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCommentsUsernametv == null) {
        break missingId;
      }

      // The root is cast only here, after all six children were found.
      return new RecyclerCommentBinding((RelativeLayout) rootView, RecyclerCommentsAnswerlayout,
          RecyclerCommentsAnswertv, RecyclerCommentsDatetv, RecyclerCommentsRatetv,
          RecyclerCommentsTexttv, RecyclerCommentsUsernametv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
