/*
 * Gives typed access to the views of the recycler_shop_vertical layout, a RelativeLayout root with
 * image, text and container children. Both inflate overloads inflate the layout, optionally attach
 * it, and end in bind; bind can also be called on a view inflated elsewhere. bind resolves each
 * required child by ID in a fixed order and either constructs the binding with every reference set
 * or throws naming the first ID it could not find. After construction the instance only holds
 * these final references.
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

public final class RecyclerShopVerticalBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind stores the same object in RecyclerShopMainlayout
   * as well.
   */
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

  @NonNull
  public final RelativeLayout RecyclerShopIsopen;

  @NonNull
  public final ImageView RecyclerShopLogoiv;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself, so this field and getRoot
   * always give one object.
   */
  @NonNull
  public final RelativeLayout RecyclerShopMainlayout;

  @NonNull
  public final TextView RecyclerShopNametv;

  @NonNull
  public final TextView RecyclerShopRatecounttv;

  @NonNull
  public final TextView RecyclerShopRatetv;

  private RecyclerShopVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView RecyclerShopBanneriv, @NonNull TextView RecyclerShopCategorytv,
      @NonNull RelativeLayout RecyclerShopDiscountlayout,
      @NonNull TextView RecyclerShopDiscounttv, @NonNull RelativeLayout RecyclerShopIsopen,
      @NonNull ImageView RecyclerShopLogoiv, @NonNull RelativeLayout RecyclerShopMainlayout,
      @NonNull TextView RecyclerShopNametv, @NonNull TextView RecyclerShopRatecounttv,
      @NonNull TextView RecyclerShopRatetv) {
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
  public static RecyclerShopVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShopVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, which bind needs;
    // parent, when given, still supplies matching layout params. Attaching is then done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_shop_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShopVerticalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Lookups run in declaration order and id keeps the last ID tried, so only the first missing
    // view is reported: if the logo and name views are both absent, the block is left at the logo
    // check and the error names RecyclerShop_logoiv.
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

      // This cast, and the one in the constructor call, throws ClassCastException when bind
      // receives a root that is not a RelativeLayout.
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

      return new RecyclerShopVerticalBinding((RelativeLayout) rootView, RecyclerShopBanneriv,
          RecyclerShopCategorytv, RecyclerShopDiscountlayout, RecyclerShopDiscounttv,
          RecyclerShopIsopen, RecyclerShopLogoiv, RecyclerShopMainlayout, RecyclerShopNametv,
          RecyclerShopRatecounttv, RecyclerShopRatetv);
    }
    // getResourceName yields the package:type/entry form, so a missing rating view gives a message
    // ending in com.welnodex.food:id/RecyclerShop_ratetv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
