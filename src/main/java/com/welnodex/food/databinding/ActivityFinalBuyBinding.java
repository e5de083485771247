/*
 * Holds typed references to the seventeen child views of the activity_final_buy layout under its
 * RelativeLayout root. inflate expands the layout and hands the root to bind. bind looks up each
 * view by id in a fixed order and stops at the first absent one with a NullPointerException that
 * carries its resource name. A successful bind fills every field, so a caller never gets a partial
 * binding.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class ActivityFinalBuyBinding implements ViewBinding {
  /**
   * Top-level view of the layout, handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the underscore of the layout id, e.g. FinalBuyActivity_addresstv becomes
   * FinalBuyActivityAddresstv.
   */
  @NonNull
  public final TextView FinalBuyActivityAddresstv;

  @NonNull
  public final RelativeLayout FinalBuyActivityBackButton;

  @NonNull
  public final TextView FinalBuyActivityCredittv;

  @NonNull
  public final TextView FinalBuyActivityDeliverypricetv;

  /**
   * Declared as a TextView. bind types each lookup by its field, so a view of another class under
   * that id surfaces as a ClassCastException.
   */
  @NonNull
  public final TextView FinalBuyActivityDiscountbutton;

  /**
   * The only EditText in the binding, under id FinalBuyActivity_discounted.
   */
  @NonNull
  public final EditText FinalBuyActivityDiscounted;

  @NonNull
  public final RelativeLayout FinalBuyActivityDiscountlayout;

  /**
   * Two separate final-price views; bind succeeds only if both are present.
   */
  @NonNull
  public final TextView FinalBuyActivityFinalPrice1tv;

  @NonNull
  public final TextView FinalBuyActivityFinalPrice2tv;

  @NonNull
  public final FrameLayout FinalBuyActivityFramelayout;

  @NonNull
  public final TextView FinalBuyActivityOffPricetv;

  /**
   * A LinearLayout rather than a button widget, under id FinalBuyActivity_PaymentButton.
   */
  @NonNull
  public final LinearLayout FinalBuyActivityPaymentButton;

  @NonNull
  public final TextView FinalBuyActivityPaymentnametv;

  @NonNull
  public final TextView FinalBuyActivityPricetv;

  @NonNull
  public final RecyclerView FinalBuyActivityRecycler;

  @NonNull
  public final LinearLayout FinalBuyActivityShimmer;

  /**
   * Its id carries the PriceFragment prefix, but it is bound from this layout like the others,
   * under PriceFragment_paymentmodel.
   */
  @NonNull
  public final RelativeLayout PriceFragmentPaymentmodel;

  /**
   * Private, with parameters in the same order as the lookups in bind; only bind calls it.
   */
  private ActivityFinalBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView FinalBuyActivityAddresstv,
      @NonNull RelativeLayout FinalBuyActivityBackButton,
      @NonNull TextView FinalBuyActivityCredittv, @NonNull TextView FinalBuyActivityDeliverypricetv,
      @NonNull TextView FinalBuyActivityDiscountbutton,
      @NonNull EditText FinalBuyActivityDiscounted,
      @NonNull RelativeLayout FinalBuyActivityDiscountlayout,
      @NonNull TextView FinalBuyActivityFinalPrice1tv,
      @NonNull TextView FinalBuyActivityFinalPrice2tv,
      @NonNull FrameLayout FinalBuyActivityFramelayout, @NonNull TextView FinalBuyActivityOffPricetv,
      @NonNull LinearLayout FinalBuyActivityPaymentButton,
      @NonNull TextView FinalBuyActivityPaymentnametv, @NonNull TextView FinalBuyActivityPricetv,
      @NonNull RecyclerView FinalBuyActivityRecycler, @NonNull LinearLayout FinalBuyActivityShimmer,
      @NonNull RelativeLayout PriceFragmentPaymentmodel) {
    this.rootView = rootView;
    this.FinalBuyActivityAddresstv = FinalBuyActivityAddresstv;
    this.FinalBuyActivityBackButton = FinalBuyActivityBackButton;
    this.FinalBuyActivityCredittv = FinalBuyActivityCredittv;
    this.FinalBuyActivityDeliverypricetv = FinalBuyActivityDeliverypricetv;
    this.FinalBuyActivityDiscountbutton = FinalBuyActivityDiscountbutton;
    this.FinalBuyActivityDiscounted = FinalBuyActivityDiscounted;
    this.FinalBuyActivityDiscountlayout = FinalBuyActivityDiscountlayout;
    this.FinalBuyActivityFinalPrice1tv = FinalBuyActivityFinalPrice1tv;
    this.FinalBuyActivityFinalPrice2tv = FinalBuyActivityFinalPrice2tv;
    this.FinalBuyActivityFramelayout = FinalBuyActivityFramelayout;
    this.FinalBuyActivityOffPricetv = FinalBuyActivityOffPricetv;
    this.FinalBuyActivityPaymentButton = FinalBuyActivityPaymentButton;
    this.FinalBuyActivityPaymentnametv = FinalBuyActivityPaymentnametv;
    this.FinalBuyActivityPricetv = FinalBuyActivityPricetv;
    this.FinalBuyActivityRecycler = FinalBuyActivityRecycler;
    this.FinalBuyActivityShimmer = FinalBuyActivityShimmer;
    this.PriceFragmentPaymentmodel = PriceFragmentPaymentmodel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes layout params; adding the root to it is
    // done below.
    View root = inflater.inflate(R.layout.activity_final_buy, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so after a break id names the view that failed. For
    // example, if only FinalBuyActivity_recycler is absent, fourteen lookups succeed and the error
    // names it.
    missingId: {
      id = R.id.FinalBuyActivity_addresstv;
      TextView FinalBuyActivityAddresstv = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityAddresstv == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_BackButton;
      RelativeLayout FinalBuyActivityBackButton = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityBackButton == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_credittv;
      TextView FinalBuyActivityCredittv = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityCredittv == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_deliverypricetv;
      TextView FinalBuyActivityDeliverypricetv = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityDeliverypricetv == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_discountbutton;
      TextView FinalBuyActivityDiscountbutton = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityDiscountbutton == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_discounted;
      EditText FinalBuyActivityDiscounted = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityDiscounted == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_discountlayout;
      RelativeLayout FinalBuyActivityDiscountlayout = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityDiscountlayout == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_finalPrice1tv;
      TextView FinalBuyActivityFinalPrice1tv = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityFinalPrice1tv == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_finalPrice2tv;
      TextView FinalBuyActivityFinalPrice2tv = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityFinalPrice2tv == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_framelayout;
      FrameLayout FinalBuyActivityFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityFramelayout == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_offPricetv;
      TextView FinalBuyActivityOffPricetv = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityOffPricetv == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_PaymentButton;
      LinearLayout FinalBuyActivityPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityPaymentButton == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_paymentnametv;
      TextView FinalBuyActivityPaymentnametv = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityPaymentnametv == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_pricetv;
      TextView FinalBuyActivityPricetv = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityPricetv == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_recycler;
      RecyclerView FinalBuyActivityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityRecycler == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_shimmer;
      LinearLayout FinalBuyActivityShimmer = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityShimmer == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all seventeen views were found.
      id = R.id.PriceFragment_paymentmodel;
      RelativeLayout PriceFragmentPaymentmodel = ViewBindings.findChildViewById(rootView, id);
      if (PriceFragmentPaymentmodel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type fails here with
      // a ClassCastException.
      return new ActivityFinalBuyBinding((RelativeLayout) rootView, FinalBuyActivityAddresstv,
          FinalBuyActivityBackButton, FinalBuyActivityCredittv, FinalBuyActivityDeliverypricetv,
          FinalBuyActivityDiscountbutton, FinalBuyActivityDiscounted, FinalBuyActivityDiscountlayout,
          FinalBuyActivityFinalPrice1tv, FinalBuyActivityFinalPrice2tv, FinalBuyActivityFramelayout,
          FinalBuyActivityOffPricetv, FinalBuyActivityPaymentButton, FinalBuyActivityPaymentnametv,
          FinalBuyActivityPricetv, FinalBuyActivityRecycler, FinalBuyActivityShimmer,
          PriceFragmentPaymentmodel);
    }
    // The message gives the full name, e.g. "com.welnodex.food:id/FinalBuyActivity_pricetv".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; the lookups after it are not run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
