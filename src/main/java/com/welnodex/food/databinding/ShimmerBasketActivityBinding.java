/*
 * Gives typed access to the shimmer_basket_activity layout, whose RelativeLayout root must contain
 * one RelativeLayout with the ID ListmarketFragment_BackButton. inflate creates the layout
 * detached, attaches it on request, and passes it to bind, which returns the root and that child
 * or throws when the child is absent.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class ShimmerBasketActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ListmarketFragmentBackButton;

  private ShimmerBasketActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ListmarketFragmentBackButton) {
    this.rootView = rootView;
    this.ListmarketFragmentBackButton = ListmarketFragmentBackButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBasketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBasketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent; parent only supplies layout params here,
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_basket_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBasketActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // With a single lookup, leaving this block always means that one ID was missing, so the error
    // always names it.
    missingId: {
      id = R.id.ListmarketFragment_BackButton;
      RelativeLayout ListmarketFragmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ListmarketFragmentBackButton == null) {
        break missingId;
      }

      return new ShimmerBasketActivityBinding((RelativeLayout) rootView,
          ListmarketFragmentBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
