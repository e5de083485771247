/*
 * Gives typed access to the shimmer_profileinvoice_fragment layout, a RelativeLayout root that
 * must contain one LinearLayout with the ID ShowmarketFragment_AddressLayout. inflate inflates the
 * layout detached, attaches it on request and calls bind, which returns the root and that child or
 * throws naming the ID when the child cannot be found.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class ShimmerProfileinvoiceFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ShowmarketFragmentAddressLayout;

  private ShimmerProfileinvoiceFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ShowmarketFragmentAddressLayout) {
    this.rootView = rootView;
    this.ShowmarketFragmentAddressLayout = ShowmarketFragmentAddressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerProfileinvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerProfileinvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent, which bind needs; parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_profileinvoice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerProfileinvoiceFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // This is the only lookup, so leaving the block always reports
    // ShowmarketFragment_AddressLayout.
    missingId: {
      id = R.id.ShowmarketFragment_AddressLayout;
      LinearLayout ShowmarketFragmentAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentAddressLayout == null) {
        break missingId;
      }

      return new ShimmerProfileinvoiceFragmentBinding((RelativeLayout) rootView,
          ShowmarketFragmentAddressLayout);
    }
    // Yields a message ending in com.welnodex.food:id/ShowmarketFragment_AddressLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
