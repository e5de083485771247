/*
 * Gives typed access to the shimmer_shop_detail layout: a RelativeLayout root with three required
 * text views under it. The inflate overloads inflate the layout detached, optionally attach it,
 * and end in bind. bind looks the text views up by ID in a fixed order and returns a binding with
 * all three and the root, or throws naming the first ID not found.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class ShimmerShopDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DetailMarketFragmentRatenumtv;

  @NonNull
  public final TextView DetailMarketFragmentRatetv;

  @NonNull
  public final TextView DetailMarketFragmentShift2tv;

  private ShimmerShopDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView DetailMarketFragmentRatenumtv, @NonNull TextView DetailMarketFragmentRatetv,
      @NonNull TextView DetailMarketFragmentShift2tv) {
    this.rootView = rootView;
    this.DetailMarketFragmentRatenumtv = DetailMarketFragmentRatenumtv;
    this.DetailMarketFragmentRatetv = DetailMarketFragmentRatetv;
    this.DetailMarketFragmentShift2tv = DetailMarketFragmentShift2tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; parent supplies layout
    // params only, and addView below needs it non-null when attaching.
    View root = inflater.inflate(R.layout.shimmer_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerShopDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Checks go ratenumtv, ratetv, shift2tv; if ratetv and shift2tv are both missing, id is left
    // at the ratetv ID, so the error names DetailMarketFragment_ratetv only.
    missingId: {
      id = R.id.DetailMarketFragment_ratenumtv;
      TextView DetailMarketFragmentRatenumtv = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentRatenumtv == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_ratetv;
      TextView DetailMarketFragmentRatetv = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentRatetv == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_shift2tv;
      TextView DetailMarketFragmentShift2tv = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentShift2tv == null) {
        break missingId;
      }

      // Throws ClassCastException when bind gets a root that is not a RelativeLayout.
      return new ShimmerShopDetailBinding((RelativeLayout) rootView,
          DetailMarketFragmentRatenumtv, DetailMarketFragmentRatetv, DetailMarketFragmentShift2tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
