/*
 * Binds the four child views of the activity_error_conect layout under its RelativeLayout root: a
 * CardView with id error_refresh, an image and two texts. inflate expands the layout and calls
 * bind. bind finds the views by id in order and throws a NullPointerException naming the first one
 * not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class ActivityErrorConectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView errorRefresh;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  /**
   * Private: only bind creates instances, after all four lookups succeed.
   */
  private ActivityErrorConectBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView errorRefresh, @NonNull ImageView imageView2, @NonNull TextView textView6,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.errorRefresh = errorRefresh;
    this.imageView2 = imageView2;
    this.textView6 = textView6;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorConectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorConectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params only; attaching happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_error_conect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorConectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a break leaves it pointing at the failing view. For
    // example, if textView6 is absent, errorRefresh and imageView2 are found and the error names
    // textView6.
    missingId: {
      id = R.id.error_refresh;
      CardView errorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (errorRefresh == null) {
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

      // The root is cast to RelativeLayout, so a layout with another root type throws a
      // ClassCastException here.
      return new ActivityErrorConectBinding((RelativeLayout) rootView, errorRefresh, imageView2,
          textView6, textView8);
    }
    // The message carries the full resource name, e.g. "com.welnodex.food:id/error_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
