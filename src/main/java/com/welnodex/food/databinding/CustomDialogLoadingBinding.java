/*
 * Binds the small loading dialog layout, rooted in a LinearLayout, to its one indicator view.
 * inflate hands the inflated root to bind, which looks up that single id and throws a
 * NullPointerException naming it when it is absent.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class CustomDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id as the indicators in the address and error dialogs, but this binding searches
   * only its own layout.
   */
  @NonNull
  public final AVLoadingIndicatorView LoadingDialogAvi;

  private CustomDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView LoadingDialogAvi) {
    this.rootView = rootView;
    this.LoadingDialogAvi = LoadingDialogAvi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off here and is done afterward, so bind receives this layout's LinearLayout
    // root.
    View root = inflater.inflate(R.layout.custom_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, any failure here reports Loading_Dialog_avi.
    missingId: {
      id = R.id.Loading_Dialog_avi;
      AVLoadingIndicatorView LoadingDialogAvi = ViewBindings.findChildViewById(rootView, id);
      if (LoadingDialogAvi == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new CustomDialogLoadingBinding((LinearLayout) rootView, LoadingDialogAvi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
