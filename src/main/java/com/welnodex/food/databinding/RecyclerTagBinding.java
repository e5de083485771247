/*
 * Gives typed access to the recycler_tag layout, a RelativeLayout root holding one image view and
 * one text view. Inflation ends in bind, which looks both children up by ID and returns them with
 * the root, or throws naming the first one missing.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class RecyclerTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView RecyclerTagIv;

  @NonNull
  public final TextView RecyclerTagTv;

  private RecyclerTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView RecyclerTagIv,
      @NonNull TextView RecyclerTagTv) {
    this.rootView = rootView;
    this.RecyclerTagIv = RecyclerTagIv;
    this.RecyclerTagTv = RecyclerTagTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching happens below
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTagBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // The image is checked first, so when both children are absent the error names RecyclerTag_iv,
    // not RecyclerTag_tv.
    missingId: {
      id = R.id.RecyclerTag_iv;
      ImageView RecyclerTagIv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerTagIv == null) {
        break missingId;
      }

      id = R.id.RecyclerTag_tv;
      TextView RecyclerTagTv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerTagTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a RelativeLayout.
      return new RecyclerTagBinding((RelativeLayout) rootView, RecyclerTagIv, RecyclerTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
