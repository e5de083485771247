/*
 * Wraps an inflated shimmer_show_finalbuy layout. inflate builds the view tree and hands it to
 * bind, which looks up the two required child views and throws if either is absent. The resulting
 * object exposes the root and both children as fields. The lookups happen once, so callers read
 * the fields instead of searching the tree again.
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

public final class ShimmerShowFinalbuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout FinalBuyActivityBackButton;

  @NonNull
  public final LinearLayout FinalBuyActivityPaymentButton;

  private ShimmerShowFinalbuyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FinalBuyActivityBackButton,
      @NonNull LinearLayout FinalBuyActivityPaymentButton) {
    this.rootView = rootView;
    this.FinalBuyActivityBackButton = FinalBuyActivityBackButton;
    this.FinalBuyActivityPaymentButton = FinalBuyActivityPaymentButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ShimmerShowFinalbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerShowFinalbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater build layout params for
    // the root from the parent type. Attaching is then done explicitly below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_show_finalbuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerShowFinalbuyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.FinalBuyActivity_BackButton;
      RelativeLayout FinalBuyActivityBackButton = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityBackButton == null) {
        break missingId;
      }

      id = R.id.FinalBuyActivity_PaymentButton;
      LinearLayout FinalBuyActivityPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (FinalBuyActivityPaymentButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and any other root type fails here
      // with a ClassCastException.
      return new ShimmerShowFinalbuyBinding((RelativeLayout) rootView, FinalBuyActivityBackButton,
          FinalBuyActivityPaymentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
