/*
 * Wraps the views of the recycler_shop_horizental layout in typed fields, with the RelativeLayout
 * root also serving as the main-layout field. Both inflate overloads go through bind. bind finds
 * nine children by id in order and throws on the first absent one; the tenth field is the root
 * itself and needs no lookup. The constructor is private, so every instance is built by bind with
 * all fields non-null.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class RecyclerShopHorizentalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView RecyclerShopBanneriv;

  @NonNull
  public final TextView RecyclerShopCategorytv;

  @NonNull
  public final RelativeLayout RecyclerShopDiscountlayout;

  @NonNull
  public final TextView RecyclerShopDiscounttv;

  /**
   * Expected as a RelativeLayout rather than a text or image view; a view of another type under
   * RecyclerShop_isopen fails with ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout RecyclerShopIsopen;

  @NonNull
  public final ImageView RecyclerShopLogoiv;

  /**
   * Holds the same object as rootView, so changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final RelativeLayout RecyclerShopMainlayout;

  @NonNull
  public final TextView RecyclerShopNametv;

  @NonNull
  public final TextView RecyclerShopRatecounttv;

  @NonNull
  public final TextView RecyclerShopRatetv;

  private RecyclerShopHorizentalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView RecyclerShopBanneriv, @NonNull TextView RecyclerShopCategorytv,
      @NonNull RelativeLayout RecyclerShopDiscountlayout, @NonNull TextView RecyclerShopDiscounttv,
      @NonNull RelativeLayout RecyclerShopIsopen, @NonNull ImageView RecyclerShopLogoiv,
      @NonNull RelativeLayout RecyclerShopMainlayout, @NonNull TextView RecyclerShopNametv,
      @NonNull TextView RecyclerShopRatecounttv, @NonNull TextView RecyclerShopRatetv) {
    this.rootView = rootView;
    this.RecyclerShopBanneriv = RecyclerShopBanneriv;
    this.RecyclerShopCategorytv = RecyclerShopCategorytv;
    this.RecyclerShopDiscountlayout = RecyclerShopDiscountlayout;
    this.RecyclerShopDiscounttv = RecyclerShopDiscounttv;
    this.RecyclerShopIsopen = RecyclerShopIsopen;
    this.RecyclerShopLogoiv = RecyclerShopLogoiv;
    this.RecyclerShopMainlayout = RecyclerShopMainlayout;
    this.RecyclerShopNametv = RecyclerShopNametv;
    this.RecyclerShopRatecounttv = RecyclerShopRatecounttv;
    this.RecyclerShopRatetv = RecyclerShopRatetv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShopHorizentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShopHorizentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout parameters come from parent when one is given, but the root is added only
    // by the following addView. attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.recycler_shop_horizental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShopHorizentalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Nine ids are checked in order, and id always names the one currently being checked, so the
    // exception below reports the first that failed.
    missingId: {
      id = R.id.RecyclerShop_banneriv;
      ImageView RecyclerShopBanneriv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerShopBanneriv == null) {
        break missingId;
      }

      id = R.id.RecyclerShop_categorytv;
      TextView RecyclerShopCategorytv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerShopCategorytv == null) {
        break missingId;
      }

      id = R.id.RecyclerShop_discountlayout;
      RelativeLayout RecyclerShopDiscountlayout = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerShopDiscountlayout == null) {
        break missingId;
      }

      id = R.id.RecyclerShop_discounttv;
      TextView RecyclerShopDiscounttv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerShopDiscounttv == null) {
        break missingId;
      }

      id = R.id.RecyclerShop_isopen;
      RelativeLayout RecyclerShopIsopen = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerShopIsopen == null) {
        break missingId;
      }

      id = R.id.RecyclerShop_logoiv;
      ImageView RecyclerShopLogoiv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerShopLogoiv == null) {
        break missingId;
      }

      // Taken from the root itself, with no id lookup and no null check. id is not changed here,
      // so it still holds RecyclerShop_logoiv until the next step assigns the name id.
      RelativeLayout RecyclerShopMainlayout = (RelativeLayout) rootView;

      id = R.id.RecyclerShop_nametv;
      TextView RecyclerShopNametv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerShopNametv == null) {
        break missingId;
      }

      id = R.id.RecyclerShop_ratecounttv;
      TextView RecyclerShopRatecounttv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerShopRatecounttv == null) {
        break missingId;
      }

      id = R.id.RecyclerShop_ratetv;
      TextView RecyclerShopRatetv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerShopRatetv == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts are of the same object, so they succeed or
      // fail together.
      return new RecyclerShopHorizentalBinding((RelativeLayout) rootView, RecyclerShopBanneriv,
          RecyclerShopCategorytv, RecyclerShopDiscountlayout, RecyclerShopDiscounttv,
          RecyclerShopIsopen, RecyclerShopLogoiv, RecyclerShopMainlayout, RecyclerShopNametv,
          RecyclerShopRatecounttv, RecyclerShopRatetv);
    }
    // Names the first missing view; for example, package:id/RecyclerShop_nametv when every view
    // checked before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
