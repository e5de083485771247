/*
 * Binds the update dialog layout, rooted in a CardView, to one confirm LinearLayout. Callers
 * inflate the layout or bind an existing tree. bind returns only after finding that view;
 * otherwise it throws a NullPointerException with the resource name of dialogupdate_ok.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class CustomDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Shares its id with the terms dialog's confirm view, but each binding searches only beneath its
   * own root.
   */
  @NonNull
  public final LinearLayout dialogupdateOk;

  private CustomDialogUpdateBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dialogupdateOk) {
    this.rootView = rootView;
    this.dialogupdateOk = dialogupdateOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaves attachment to the following step so bind receives the dialog root.
    View root = inflater.inflate(R.layout.custom_dialog_update, parent, false);
    // Callers passing true must give a parent; a null one throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialogupdate_ok;
      LinearLayout dialogupdateOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogupdateOk == null) {
        break missingId;
      }

      // Any root that is not a CardView throws ClassCastException at this cast.
      return new CustomDialogUpdateBinding((CardView) rootView, dialogupdateOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
