/*
 * Binds the success dialog layout, a CardView root holding one confirm LinearLayout, to typed
 * fields. inflate passes the inflated root to bind, which looks up that single id. If the view is
 * absent, bind throws a NullPointerException with its resource name.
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

public final class CustomDialogSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogsuccessOk;

  private CustomDialogSuccessBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dialogsuccessOk) {
    this.rootView = rootView;
    this.dialogsuccessOk = dialogsuccessOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below instead of by the inflater, so bind is always handed the CardView
    // root.
    View root = inflater.inflate(R.layout.custom_dialog_success, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a failure always names dialogsuccess_ok.
    missingId: {
      id = R.id.dialogsuccess_ok;
      LinearLayout dialogsuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogsuccessOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new CustomDialogSuccessBinding((CardView) rootView, dialogsuccessOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
