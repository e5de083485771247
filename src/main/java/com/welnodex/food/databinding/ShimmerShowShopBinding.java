/*
 * Wraps an inflated shimmer_show_shop layout whose only exposed view is its RelativeLayout root.
 * inflate builds the tree and delegates to bind, which wraps the root without looking up any
 * children.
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

public final class ShimmerShowShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShimmerShowShopBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerShowShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerShowShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_show_shop, parent, false);
    // Attaching happens here rather than in the inflater call, so a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerShowShopBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind checks for before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerShowShopBinding((RelativeLayout) rootView);
  }
}
