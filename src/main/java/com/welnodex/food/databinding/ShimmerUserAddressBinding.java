/*
 * Wraps an inflated shimmer_user_address layout and exposes only its RelativeLayout root. inflate
 * creates the tree and passes it to bind, which checks it for null and casts it without searching
 * for any children.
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

public final class ShimmerUserAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShimmerUserAddressBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_user_address, parent, false);
    // The parent only supplies layout params to the inflater, so it is added to explicitly here
    // and must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerUserAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException.
    return new ShimmerUserAddressBinding((RelativeLayout) rootView);
  }
}
