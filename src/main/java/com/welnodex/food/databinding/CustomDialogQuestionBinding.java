/*
 * Binds the question dialog layout, rooted in a CardView, to a title text, a detail text and two
 * LinearLayouts for cancel and confirm. Objects come only from bind, reached directly or through
 * inflate. bind finds all four views in order and throws a NullPointerException naming the first
 * missing id.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class CustomDialogQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout DialogQuestionCancel;

  @NonNull
  public final TextView DialogQuestionDetailtv;

  @NonNull
  public final LinearLayout DialogQuestionOk;

  @NonNull
  public final TextView DialogQuestionTitletv;

  /**
   * Private, so that only bind can create an instance, and only after its null checks.
   */
  private CustomDialogQuestionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout DialogQuestionCancel, @NonNull TextView DialogQuestionDetailtv,
      @NonNull LinearLayout DialogQuestionOk, @NonNull TextView DialogQuestionTitletv) {
    this.rootView = rootView;
    this.DialogQuestionCancel = DialogQuestionCancel;
    this.DialogQuestionDetailtv = DialogQuestionDetailtv;
    this.DialogQuestionOk = DialogQuestionOk;
    this.DialogQuestionTitletv = DialogQuestionTitletv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while attachment is deferred to
    // the next step.
    View root = inflater.inflate(R.layout.custom_dialog_question, parent, false);
    // A NullPointerException follows if this is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The cancel view is checked first. If it and the title text are both missing, the message
    // names only DialogQuestion_cancel.
    missingId: {
      id = R.id.DialogQuestion_cancel;
      LinearLayout DialogQuestionCancel = ViewBindings.findChildViewById(rootView, id);
      if (DialogQuestionCancel == null) {
        break missingId;
      }

      id = R.id.DialogQuestion_detailtv;
      TextView DialogQuestionDetailtv = ViewBindings.findChildViewById(rootView, id);
      if (DialogQuestionDetailtv == null) {
        break missingId;
      }

      id = R.id.DialogQuestion_ok;
      LinearLayout DialogQuestionOk = ViewBindings.findChildViewById(rootView, id);
      if (DialogQuestionOk == null) {
        break missingId;
      }

      id = R.id.DialogQuestion_titletv;
      TextView DialogQuestionTitletv = ViewBindings.findChildViewById(rootView, id);
      if (DialogQuestionTitletv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a CardView.
      return new CustomDialogQuestionBinding((CardView) rootView, DialogQuestionCancel,
          DialogQuestionDetailtv, DialogQuestionOk, DialogQuestionTitletv);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
