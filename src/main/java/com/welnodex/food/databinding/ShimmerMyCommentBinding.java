/*
 * Holds just the RelativeLayout root of the shimmer_my_comment layout, since no child views are
 * bound by ID. Every inflate path hands the root to bind, which null-checks and casts it.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnodex.food.R;

public final class ShimmerMyCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShimmerMyCommentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's root is returned; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMyCommentBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a null root being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerMyCommentBinding((RelativeLayout) rootView);
  }
}
