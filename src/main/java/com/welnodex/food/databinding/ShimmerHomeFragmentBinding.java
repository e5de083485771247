/*
 * Wraps only the root of the shimmer_home_fragment layout, as no child is bound by ID. Both
 * inflate overloads end in bind, which checks the root for null and casts it to RelativeLayout.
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

public final class ShimmerHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShimmerHomeFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeFragmentBinding bind(@NonNull View rootView) {
    // Needed because a null would otherwise pass the cast below, since casting null never throws,
    // and be stored as the root; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerHomeFragmentBinding((RelativeLayout) rootView);
  }
}
