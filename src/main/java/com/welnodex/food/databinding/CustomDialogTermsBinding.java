/*
 * Binds the terms dialog layout, rooted in a CardView, to its single confirm LinearLayout. Both
 * inflate methods end in bind, which finds that view or throws a NullPointerException naming its
 * id.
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

public final class CustomDialogTermsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up by dialogupdate_ok, the same id the update dialog uses. The lookup is scoped to this
   * layout's root, so the two dialogs do not interfere.
   */
  @NonNull
  public final LinearLayout dialogupdateOk;

  private CustomDialogTermsBinding(@NonNull CardView rootView,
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
  public static CustomDialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching afterward keeps bind working on the inflated
    // CardView.
    View root = inflater.inflate(R.layout.custom_dialog_terms, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialogupdate_ok;
      LinearLayout dialogupdateOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogupdateOk == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any root that is not a CardView.
      return new CustomDialogTermsBinding((CardView) rootView, dialogupdateOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
