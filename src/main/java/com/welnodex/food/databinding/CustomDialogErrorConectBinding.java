/*
 * Gives typed access to the six views of the connection error dialog layout, which is rooted in a
 * CardView. The views are a loading indicator with its wrapper layout, a refresh layout, an image
 * and two text views. Both inflate methods funnel into bind, which resolves every id in a fixed
 * order and throws on the first one absent. Construction therefore happens only once all six views
 * are found.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class CustomDialogErrorConectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The loading and address dialog layouts share this id. Lookups stay inside this dialog's root,
   * so another dialog's indicator is never picked up.
   */
  @NonNull
  public final AVLoadingIndicatorView LoadingDialogAvi;

  @NonNull
  public final LinearLayout dialogerrorAvi;

  @NonNull
  public final LinearLayout dialogerrorRefresh;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  private CustomDialogErrorConectBinding(@NonNull CardView rootView,
      @NonNull AVLoadingIndicatorView LoadingDialogAvi, @NonNull LinearLayout dialogerrorAvi,
      @NonNull LinearLayout dialogerrorRefresh, @NonNull ImageView imageView2,
      @NonNull TextView textView6, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.LoadingDialogAvi = LoadingDialogAvi;
    this.dialogerrorAvi = dialogerrorAvi;
    this.dialogerrorRefresh = dialogerrorRefresh;
    this.imageView2 = imageView2;
    this.textView6 = textView6;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogErrorConectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogErrorConectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the return value as the dialog's own root, which bind
    // needs for its CardView cast.
    View root = inflater.inflate(R.layout.custom_dialog_error_conect, parent, false);
    // Callers that pass true must also pass a parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogErrorConectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order sets which id the exception names. With both textView6 and textView8 missing, the
    // check on textView6 runs first and breaks out, so only it is reported.
    missingId: {
      id = R.id.Loading_Dialog_avi;
      AVLoadingIndicatorView LoadingDialogAvi = ViewBindings.findChildViewById(rootView, id);
      if (LoadingDialogAvi == null) {
        break missingId;
      }

      id = R.id.dialogerror_avi;
      LinearLayout dialogerrorAvi = ViewBindings.findChildViewById(rootView, id);
      if (dialogerrorAvi == null) {
        break missingId;
      }

      id = R.id.dialogerror_refresh;
      LinearLayout dialogerrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dialogerrorRefresh == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new CustomDialogErrorConectBinding((CardView) rootView, LoadingDialogAvi, dialogerrorAvi,
          dialogerrorRefresh, imageView2, textView6, textView8);
    }
    // The id variable is left at the failing lookup's value, since nothing reassigns it after the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
