/*
 * Holds typed references to the views of the fragment_shop_comment layout: a RelativeLayout root
 * plus two TextViews, two RelativeLayouts, a RecyclerView and a LinearLayout. Both inflate
 * overloads end in bind. bind looks up each child by id and passes them all to the private
 * constructor, so an instance exists only when every lookup succeeded. Callers then read the
 * public final fields and use getRoot as the view to display.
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

public final class FragmentShopCommentBinding implements ViewBinding {
  /**
   * Root view handed to bind; bind casts it to RelativeLayout, so a layout whose root is another
   * type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DetailMarketFragmentAddressTv;

  @NonNull
  public final RelativeLayout DetailMarketFragmentBackButton;

  @NonNull
  public final RelativeLayout DetailMarketFragmentBasketButton;

  @NonNull
  public final TextView DetailMarketFragmentBasketCountTv;

  @NonNull
  public final RecyclerView DetailMarketFragmentRecycler;

  @NonNull
  public final LinearLayout DetailMarketFragmentShimmer;

  private FragmentShopCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView DetailMarketFragmentAddressTv,
      @NonNull RelativeLayout DetailMarketFragmentBackButton,
      @NonNull RelativeLayout DetailMarketFragmentBasketButton,
      @NonNull TextView DetailMarketFragmentBasketCountTv,
      @NonNull RecyclerView DetailMarketFragmentRecycler,
      @NonNull LinearLayout DetailMarketFragmentShimmer) {
    this.rootView = rootView;
    this.DetailMarketFragmentAddressTv = DetailMarketFragmentAddressTv;
    this.DetailMarketFragmentBackButton = DetailMarketFragmentBackButton;
    this.DetailMarketFragmentBasketButton = DetailMarketFragmentBasketButton;
    this.DetailMarketFragmentBasketCountTv = DetailMarketFragmentBasketCountTv;
    this.DetailMarketFragmentRecycler = DetailMarketFragmentRecycler;
    this.DetailMarketFragmentShimmer = DetailMarketFragmentShimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit the
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_shop_comment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.DetailMarketFragment_AddressTv;
      TextView DetailMarketFragmentAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentAddressTv == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_BackButton;
      RelativeLayout DetailMarketFragmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentBackButton == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_BasketButton;
      RelativeLayout DetailMarketFragmentBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentBasketButton == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_basketCountTv;
      TextView DetailMarketFragmentBasketCountTv = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentBasketCountTv == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_recycler;
      RecyclerView DetailMarketFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_shimmer;
      LinearLayout DetailMarketFragmentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentShimmer == null) {
        break missingId;
      }

      return new FragmentShopCommentBinding((RelativeLayout) rootView,
          DetailMarketFragmentAddressTv, DetailMarketFragmentBackButton,
          DetailMarketFragmentBasketButton, DetailMarketFragmentBasketCountTv,
          DetailMarketFragmentRecycler, DetailMarketFragmentShimmer);
    }
    // Example: if the recycler is absent, id holds R.id.DetailMarketFragment_recycler and the
    // message ends with its full resource name, such as
    // com.welnodex.food:id/DetailMarketFragment_recycler; when several children are missing, only
    // the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
