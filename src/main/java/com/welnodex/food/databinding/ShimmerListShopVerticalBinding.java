/*
 * Wraps only the RelativeLayout root of the shimmer_list_shop_vertical layout; no children are
 * bound by ID. Inflation routes through bind, which rejects a null root and casts any other view.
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

public final class ShimmerListShopVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShimmerListShopVerticalBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListShopVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerListShopVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; attaching is done only on request just below,
    // with a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_list_shop_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListShopVerticalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new ShimmerListShopVerticalBinding((RelativeLayout) rootView);
  }
}
