/*
 * Binds the fragment_favorite_shop layout, whose root is a LinearLayout, to seven child views: two
 * LinearLayouts, two TextViews, two RelativeLayouts and a RecyclerView. The two inflate methods
 * share one path: they load the layout and pass it to bind. bind may also be called directly on a
 * view inflated elsewhere. It resolves the seven ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so a returned binding has every field
 * set.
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

/**
 * Holds nothing but the root and seven view references, all fixed at construction; no method
 * changes them.
 */
public final class FragmentFavoriteShopBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the RelativeLayout roots of the address and credit bindings; bind
   * casts the incoming view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout FavoriteShopFragmentAddressLayout;

  @NonNull
  public final TextView FavoriteShopFragmentAddressTv;

  @NonNull
  public final RelativeLayout FavoriteShopFragmentBackButton;

  @NonNull
  public final RelativeLayout FavoriteShopFragmentBasketButton;

  @NonNull
  public final TextView FavoriteShopFragmentBasketCountTv;

  /**
   * bind only locates the RecyclerView; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView FavoriteShopFragmentRecycler;

  @NonNull
  public final LinearLayout FavoriteShopFragmentShimmerViewContainer;

  private FragmentFavoriteShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout FavoriteShopFragmentAddressLayout,
      @NonNull TextView FavoriteShopFragmentAddressTv,
      @NonNull RelativeLayout FavoriteShopFragmentBackButton,
      @NonNull RelativeLayout FavoriteShopFragmentBasketButton,
      @NonNull TextView FavoriteShopFragmentBasketCountTv,
      @NonNull RecyclerView FavoriteShopFragmentRecycler,
      @NonNull LinearLayout FavoriteShopFragmentShimmerViewContainer) {
    this.rootView = rootView;
    this.FavoriteShopFragmentAddressLayout = FavoriteShopFragmentAddressLayout;
    this.FavoriteShopFragmentAddressTv = FavoriteShopFragmentAddressTv;
    this.FavoriteShopFragmentBackButton = FavoriteShopFragmentBackButton;
    this.FavoriteShopFragmentBasketButton = FavoriteShopFragmentBasketButton;
    this.FavoriteShopFragmentBasketCountTv = FavoriteShopFragmentBasketCountTv;
    this.FavoriteShopFragmentRecycler = FavoriteShopFragmentRecycler;
    this.FavoriteShopFragmentShimmerViewContainer = FavoriteShopFragmentShimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the addView below so that
    // the flag takes effect after inflation.
    View root = inflater.inflate(R.layout.fragment_favorite_shop, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and each one overwrites id, so after a break, id identifies
    // exactly the view that failed and no later view was checked.
    missingId: {
      id = R.id.FavoriteShopFragment_AddressLayout;
      LinearLayout FavoriteShopFragmentAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (FavoriteShopFragmentAddressLayout == null) {
        break missingId;
      }

      id = R.id.FavoriteShopFragment_AddressTv;
      TextView FavoriteShopFragmentAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (FavoriteShopFragmentAddressTv == null) {
        break missingId;
      }

      id = R.id.FavoriteShopFragment_BackButton;
      RelativeLayout FavoriteShopFragmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (FavoriteShopFragmentBackButton == null) {
        break missingId;
      }

      id = R.id.FavoriteShopFragment_BasketButton;
      RelativeLayout FavoriteShopFragmentBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (FavoriteShopFragmentBasketButton == null) {
        break missingId;
      }

      id = R.id.FavoriteShopFragment_basketCountTv;
      TextView FavoriteShopFragmentBasketCountTv = ViewBindings.findChildViewById(rootView, id);
      if (FavoriteShopFragmentBasketCountTv == null) {
        break missingId;
      }

      id = R.id.FavoriteShopFragment_recycler;
      RecyclerView FavoriteShopFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (FavoriteShopFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.FavoriteShopFragment_shimmer_view_container;
      LinearLayout FavoriteShopFragmentShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (FavoriteShopFragmentShimmerViewContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the LinearLayout cast must match the
      // layout's top-level element, or ClassCastException follows.
      return new FragmentFavoriteShopBinding((LinearLayout) rootView,
          FavoriteShopFragmentAddressLayout, FavoriteShopFragmentAddressTv,
          FavoriteShopFragmentBackButton, FavoriteShopFragmentBasketButton,
          FavoriteShopFragmentBasketCountTv, FavoriteShopFragmentRecycler,
          FavoriteShopFragmentShimmerViewContainer);
    }
    // For example, a layout lacking FavoriteShopFragment_recycler breaks at the sixth lookup, and
    // the message ends in id/FavoriteShopFragment_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
