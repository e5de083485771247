/*
 * Holds typed references to the eight required views of the fragment_order layout, whose root is a
 * RelativeLayout; one of them is a TabLayout from the Material Components library. inflate
 * inflates the layout and passes the root to bind, or callers run bind on a view they already
 * hold. bind looks up each id in a fixed order, hands all eight views and the root to the private
 * constructor, and throws NullPointerException naming the first id it cannot find. The fields are
 * final and public, so callers read the views directly and the binding never changes after
 * construction.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout OrderFragmentAddressLayout;

  @NonNull
  public final TextView OrderFragmentAddressTv;

  @NonNull
  public final RelativeLayout OrderFragmentBackButton;

  @NonNull
  public final RelativeLayout OrderFragmentBasketButton;

  @NonNull
  public final TextView OrderFragmentBasketCountTv;

  @NonNull
  public final RecyclerView OrderFragmentRecycler;

  @NonNull
  public final LinearLayout OrderFragmentShimmer;

  @NonNull
  public final TabLayout OrderFragmentTabLayout;

  /**
   * Callable only from bind, which passes views it has already found and null-checked.
   */
  private FragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout OrderFragmentAddressLayout,
      @NonNull TextView OrderFragmentAddressTv,
      @NonNull RelativeLayout OrderFragmentBackButton,
      @NonNull RelativeLayout OrderFragmentBasketButton,
      @NonNull TextView OrderFragmentBasketCountTv,
      @NonNull RecyclerView OrderFragmentRecycler, @NonNull LinearLayout OrderFragmentShimmer,
      @NonNull TabLayout OrderFragmentTabLayout) {
    this.rootView = rootView;
    this.OrderFragmentAddressLayout = OrderFragmentAddressLayout;
    this.OrderFragmentAddressTv = OrderFragmentAddressTv;
    this.OrderFragmentBackButton = OrderFragmentBackButton;
    this.OrderFragmentBasketButton = OrderFragmentBasketButton;
    this.OrderFragmentBasketCountTv = OrderFragmentBasketCountTv;
    this.OrderFragmentRecycler = OrderFragmentRecycler;
    this.OrderFragmentShimmer = OrderFragmentShimmer;
    this.OrderFragmentTabLayout = OrderFragmentTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is added by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, and the throw below reads
    // the id set just before that lookup.
    missingId: {
      id = R.id.OrderFragment_AddressLayout;
      LinearLayout OrderFragmentAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (OrderFragmentAddressLayout == null) {
        break missingId;
      }

      id = R.id.OrderFragment_AddressTv;
      TextView OrderFragmentAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (OrderFragmentAddressTv == null) {
        break missingId;
      }

      id = R.id.OrderFragment_BackButton;
      RelativeLayout OrderFragmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (OrderFragmentBackButton == null) {
        break missingId;
      }

      id = R.id.OrderFragment_BasketButton;
      RelativeLayout OrderFragmentBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (OrderFragmentBasketButton == null) {
        break missingId;
      }

      id = R.id.OrderFragment_basketCountTv;
      TextView OrderFragmentBasketCountTv = ViewBindings.findChildViewById(rootView, id);
      if (OrderFragmentBasketCountTv == null) {
        break missingId;
      }

      id = R.id.OrderFragment_recycler;
      RecyclerView OrderFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (OrderFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.OrderFragment_shimmer;
      LinearLayout OrderFragmentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (OrderFragmentShimmer == null) {
        break missingId;
      }

      // The tab layout is checked last, so it is reported only when the seven earlier ids were all
      // found.
      id = R.id.OrderFragment_tabLayout;
      TabLayout OrderFragmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (OrderFragmentTabLayout == null) {
        break missingId;
      }

      return new FragmentOrderBinding((RelativeLayout) rootView, OrderFragmentAddressLayout,
          OrderFragmentAddressTv, OrderFragmentBackButton, OrderFragmentBasketButton,
          OrderFragmentBasketCountTv, OrderFragmentRecycler, OrderFragmentShimmer,
          OrderFragmentTabLayout);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
