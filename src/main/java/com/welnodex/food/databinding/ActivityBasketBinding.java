/*
 * Holds typed references to the views of the activity_basket layout, whose root is a
 * RelativeLayout. The inflate overloads expand that layout and pass the root to bind. bind looks
 * up eight child views by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names its resource. Once a binding is built, every field is final and
 * non-null.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityBasketBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed root to this type, so
   * a layout whose root is not a RelativeLayout fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field matches one id in the layout with the underscore dropped, e.g.
   * BasketActivity_AddressTv becomes BasketActivityAddressTv.
   */
  @NonNull
  public final LinearLayout BasketActivityAddressLayout;

  @NonNull
  public final TextView BasketActivityAddressTv;

  @NonNull
  public final RelativeLayout BasketActivityBackButton;

  @NonNull
  public final RelativeLayout BasketActivityBasketButton;

  @NonNull
  public final TextView BasketActivityBasketCountTv;

  @NonNull
  public final FrameLayout BasketActivityFramelayout;

  @NonNull
  public final RecyclerView BasketActivityRecycler;

  @NonNull
  public final LinearLayout BasketActivityShimmer;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityBasketBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout BasketActivityAddressLayout, @NonNull TextView BasketActivityAddressTv,
      @NonNull RelativeLayout BasketActivityBackButton,
      @NonNull RelativeLayout BasketActivityBasketButton,
      @NonNull TextView BasketActivityBasketCountTv, @NonNull FrameLayout BasketActivityFramelayout,
      @NonNull RecyclerView BasketActivityRecycler, @NonNull LinearLayout BasketActivityShimmer) {
    this.rootView = rootView;
    this.BasketActivityAddressLayout = BasketActivityAddressLayout;
    this.BasketActivityAddressTv = BasketActivityAddressTv;
    this.BasketActivityBackButton = BasketActivityBackButton;
    this.BasketActivityBasketButton = BasketActivityBasketButton;
    this.BasketActivityBasketCountTv = BasketActivityBasketCountTv;
    this.BasketActivityFramelayout = BasketActivityFramelayout;
    this.BasketActivityRecycler = BasketActivityRecycler;
    this.BasketActivityShimmer = BasketActivityShimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only for layout params; the root is added by hand
    // below when asked.
    View root = inflater.inflate(R.layout.activity_basket, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so after a break id holds the id that failed. For
    // example, if only BasketActivity_shimmer is absent, seven views are found and the message
    // names that id.
    missingId: {
      id = R.id.BasketActivity_AddressLayout;
      LinearLayout BasketActivityAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (BasketActivityAddressLayout == null) {
        break missingId;
      }

      id = R.id.BasketActivity_AddressTv;
      TextView BasketActivityAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (BasketActivityAddressTv == null) {
        break missingId;
      }

      id = R.id.BasketActivity_BackButton;
      RelativeLayout BasketActivityBackButton = ViewBindings.findChildViewById(rootView, id);
      if (BasketActivityBackButton == null) {
        break missingId;
      }

      id = R.id.BasketActivity_BasketButton;
      RelativeLayout BasketActivityBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (BasketActivityBasketButton == null) {
        break missingId;
      }

      id = R.id.BasketActivity_basketCountTv;
      TextView BasketActivityBasketCountTv = ViewBindings.findChildViewById(rootView, id);
      if (BasketActivityBasketCountTv == null) {
        break missingId;
      }

      id = R.id.BasketActivity_framelayout;
      FrameLayout BasketActivityFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (BasketActivityFramelayout == null) {
        break missingId;
      }

      id = R.id.BasketActivity_recycler;
      RecyclerView BasketActivityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (BasketActivityRecycler == null) {
        break missingId;
      }

      id = R.id.BasketActivity_shimmer;
      LinearLayout BasketActivityShimmer = ViewBindings.findChildViewById(rootView, id);
      if (BasketActivityShimmer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new ActivityBasketBinding((RelativeLayout) rootView, BasketActivityAddressLayout,
          BasketActivityAddressTv, BasketActivityBackButton, BasketActivityBasketButton,
          BasketActivityBasketCountTv, BasketActivityFramelayout, BasketActivityRecycler,
          BasketActivityShimmer);
    }
    // The full resource name has the form package:type/entry, e.g.
    // "com.welnodex.food:id/BasketActivity_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so callers learn of the absent view
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
