/*
 * Binds the recycler_order layout to nineteen public final fields found beneath a RelativeLayout
 * root: seven TextViews, five ImageViews, six LinearLayouts and one RelativeLayout. Both inflate
 * overloads inflate that layout and hand its root to bind. bind resolves every child in a fixed
 * order and then builds the instance through the private constructor. If any lookup returns null,
 * it throws, naming only the first missing ID. getRoot returns the RelativeLayout root that bind
 * was given.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class RecyclerOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView RecyclerOrderAddresstv;

  @NonNull
  public final TextView RecyclerOrderDatetv;

  /**
   * The Delivered, Posted and Prepairing statuses each get an ImageView and a LinearLayout.
   * Registered, further down, has only an ImageView, so there is no registered-status layout to
   * bind.
   */
  @NonNull
  public final ImageView RecyclerOrderDeliveredStatusiv;

  @NonNull
  public final LinearLayout RecyclerOrderDeliveredStatuslayout;

  @NonNull
  public final ImageView RecyclerOrderPostedStatusiv;

  @NonNull
  public final LinearLayout RecyclerOrderPostedStatuslayout;

  @NonNull
  public final ImageView RecyclerOrderPrepairingStatusiv;

  @NonNull
  public final LinearLayout RecyclerOrderPrepairingStatuslayout;

  /**
   * The only child held as RelativeLayout; a LinearLayout under RecyclerOrder_prepairingTimelayout
   * would fail the assignment in bind.
   */
  @NonNull
  public final RelativeLayout RecyclerOrderPrepairingTimelayout;

  @NonNull
  public final TextView RecyclerOrderPrepairingTimetv;

  @NonNull
  public final TextView RecyclerOrderPricetv;

  @NonNull
  public final LinearLayout RecyclerOrderRatelayout;

  @NonNull
  public final TextView RecyclerOrderRatetv;

  @NonNull
  public final ImageView RecyclerOrderRegisteredStatusiv;

  @NonNull
  public final TextView RecyclerOrderShopNametv;

  @NonNull
  public final ImageView RecyclerOrderShopiv;

  @NonNull
  public final LinearLayout RecyclerOrderShowDetaillayout;

  /**
   * RecyclerOrderStatuslayout and RecyclerOrderStatustv are separate from the per-status views
   * above and are looked up last.
   */
  @NonNull
  public final LinearLayout RecyclerOrderStatuslayout;

  @NonNull
  public final TextView RecyclerOrderStatustv;

  /**
   * Takes the nineteen children in the same order as the lookups in bind. Several neighbours share
   * a type, so swapping two arguments of the same type would still compile; the order at the call
   * site must match this list.
   */
  private RecyclerOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView RecyclerOrderAddresstv, @NonNull TextView RecyclerOrderDatetv,
      @NonNull ImageView RecyclerOrderDeliveredStatusiv,
      @NonNull LinearLayout RecyclerOrderDeliveredStatuslayout,
      @NonNull ImageView RecyclerOrderPostedStatusiv,
      @NonNull LinearLayout RecyclerOrderPostedStatuslayout,
      @NonNull ImageView RecyclerOrderPrepairingStatusiv,
      @NonNull LinearLayout RecyclerOrderPrepairingStatuslayout,
      @NonNull RelativeLayout RecyclerOrderPrepairingTimelayout,
      @NonNull TextView RecyclerOrderPrepairingTimetv, @NonNull TextView RecyclerOrderPricetv,
      @NonNull LinearLayout RecyclerOrderRatelayout, @NonNull TextView RecyclerOrderRatetv,
      @NonNull ImageView RecyclerOrderRegisteredStatusiv,
      @NonNull TextView RecyclerOrderShopNametv, @NonNull ImageView RecyclerOrderShopiv,
      @NonNull LinearLayout RecyclerOrderShowDetaillayout,
      @NonNull LinearLayout RecyclerOrderStatuslayout, @NonNull TextView RecyclerOrderStatustv) {
    this.rootView = rootView;
    this.RecyclerOrderAddresstv = RecyclerOrderAddresstv;
    this.RecyclerOrderDatetv = RecyclerOrderDatetv;
    this.RecyclerOrderDeliveredStatusiv = RecyclerOrderDeliveredStatusiv;
    this.RecyclerOrderDeliveredStatuslayout = RecyclerOrderDeliveredStatuslayout;
    this.RecyclerOrderPostedStatusiv = RecyclerOrderPostedStatusiv;
    this.RecyclerOrderPostedStatuslayout = RecyclerOrderPostedStatuslayout;
    this.RecyclerOrderPrepairingStatusiv = RecyclerOrderPrepairingStatusiv;
    this.RecyclerOrderPrepairingStatuslayout = RecyclerOrderPrepairingStatuslayout;
    this.RecyclerOrderPrepairingTimelayout = RecyclerOrderPrepairingTimelayout;
    this.RecyclerOrderPrepairingTimetv = RecyclerOrderPrepairingTimetv;
    this.RecyclerOrderPricetv = RecyclerOrderPricetv;
    this.RecyclerOrderRatelayout = RecyclerOrderRatelayout;
    this.RecyclerOrderRatetv = RecyclerOrderRatetv;
    this.RecyclerOrderRegisteredStatusiv = RecyclerOrderRegisteredStatusiv;
    this.RecyclerOrderShopNametv = RecyclerOrderShopNametv;
    this.RecyclerOrderShopiv = RecyclerOrderShopiv;
    this.RecyclerOrderShowDetaillayout = RecyclerOrderShowDetaillayout;
    this.RecyclerOrderStatuslayout = RecyclerOrderStatuslayout;
    this.RecyclerOrderStatustv = RecyclerOrderStatustv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that bind received and cast; callers add this to a parent when inflate was not
    // asked to.
    return rootView;
  }

  @NonNull
  public static RecyclerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs. With
    // true, the inflater would return the parent instead, and bind would search and cast the
    // parent.
    View root = inflater.inflate(R.layout.recycler_order, parent, false);
    // Requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a missing child throws only once the root is already in the parent.
    return bind(root);
  }

  /**
   * Any view can be passed, but if it is not a ViewGroup, the first lookup already returns null,
   * so the exception names RecyclerOrder_addresstv.
   */
  @NonNull
  public static RecyclerOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Nineteen null-checked lookups in the order written; id is overwritten before each one, so
    // the break leaves it at the failing ID. For example, if both RecyclerOrder_ratetv and
    // RecyclerOrder_statustv are absent, ratetv is checked earlier and is the only one named in
    // the exception.
    missingId: {
      id = R.id.RecyclerOrder_addresstv;
      TextView RecyclerOrderAddresstv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderAddresstv == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_datetv;
      TextView RecyclerOrderDatetv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderDatetv == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_deliveredStatusiv;
      ImageView RecyclerOrderDeliveredStatusiv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderDeliveredStatusiv == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_deliveredStatuslayout;
      LinearLayout RecyclerOrderDeliveredStatuslayout = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderDeliveredStatuslayout == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_postedStatusiv;
      ImageView RecyclerOrderPostedStatusiv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderPostedStatusiv == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_postedStatuslayout;
      LinearLayout RecyclerOrderPostedStatuslayout = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderPostedStatuslayout == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_prepairingStatusiv;
      ImageView RecyclerOrderPrepairingStatusiv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderPrepairingStatusiv == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_prepairingStatuslayout;
      LinearLayout RecyclerOrderPrepairingStatuslayout = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderPrepairingStatuslayout == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_prepairingTimelayout;
      // The lookup is generic, so the declared local type is what gets checked: a view of another
      // type under this ID throws ClassCastException here rather than returning null.
      RelativeLayout RecyclerOrderPrepairingTimelayout = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderPrepairingTimelayout == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_prepairingTimetv;
      TextView RecyclerOrderPrepairingTimetv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderPrepairingTimetv == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_pricetv;
      TextView RecyclerOrderPricetv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderPricetv == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_ratelayout;
      LinearLayout RecyclerOrderRatelayout = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderRatelayout == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_ratetv;
      TextView RecyclerOrderRatetv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderRatetv == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_registeredStatusiv;
      ImageView RecyclerOrderRegisteredStatusiv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderRegisteredStatusiv == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_shopNametv;
      TextView RecyclerOrderShopNametv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderShopNametv == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_shopiv;
      ImageView RecyclerOrderShopiv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderShopiv == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_showDetaillayout;
      LinearLayout RecyclerOrderShowDetaillayout = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderShowDetaillayout == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_statuslayout;
      LinearLayout RecyclerOrderStatuslayout = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderStatuslayout == null) {
        break missingId;
      }

      id = R.id.RecyclerOrder_statustv;
      TextView RecyclerOrderStatustv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerOrderStatustv == null) {
        break missingId;
      }

      // Reached only when none of the nineteen lookups returned null; the RelativeLayout cast on
      // rootView happens here, after all children exist.
      return new RecyclerOrderBinding((RelativeLayout) rootView, RecyclerOrderAddresstv,
          RecyclerOrderDatetv, RecyclerOrderDeliveredStatusiv, RecyclerOrderDeliveredStatuslayout,
          RecyclerOrderPostedStatusiv, RecyclerOrderPostedStatuslayout,
          RecyclerOrderPrepairingStatusiv, RecyclerOrderPrepairingStatuslayout,
          RecyclerOrderPrepairingTimelayout, RecyclerOrderPrepairingTimetv, RecyclerOrderPricetv,
          RecyclerOrderRatelayout, RecyclerOrderRatetv, RecyclerOrderRegisteredStatusiv,
          RecyclerOrderShopNametv, RecyclerOrderShopiv, RecyclerOrderShowDetaillayout,
          RecyclerOrderStatuslayout, RecyclerOrderStatustv);
    }
    // Converts the failing numeric ID into its resource name, so the NullPointerException message
    // points at the exact view in recycler_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
