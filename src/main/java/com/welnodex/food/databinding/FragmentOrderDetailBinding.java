/*
 * Holds typed references to the nine required views of the fragment_order_detail layout under a
 * RelativeLayout root, five of them TextViews. inflate inflates the layout and delegates to bind,
 * and bind can also be called on a root that already exists. bind checks the ids one by one in a
 * fixed order and builds the binding through the private constructor only when every view is
 * found. Otherwise it throws NullPointerException with the resource name of the first missing id.
 * Fields are final, so each binding is tied to one view hierarchy.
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

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView OrderDetailFragmentAddresstv;

  @NonNull
  public final RelativeLayout OrderDetailFragmentBackButton;

  /**
   * Typed LinearLayout, so the view found under OrderDetailFragment_callbutton must be a
   * LinearLayout or one of its subclasses, else bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout OrderDetailFragmentCallbutton;

  @NonNull
  public final TextView OrderDetailFragmentDeliverypricetv;

  @NonNull
  public final TextView OrderDetailFragmentFinalPricetv;

  @NonNull
  public final TextView OrderDetailFragmentOffPricetv;

  @NonNull
  public final TextView OrderDetailFragmentPricetv;

  @NonNull
  public final RecyclerView OrderDetailFragmentRecycler;

  @NonNull
  public final LinearLayout OrderDetailFragmentShimmer;

  /**
   * Private; bind is the only caller and passes nine non-null children plus the root.
   */
  private FragmentOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView OrderDetailFragmentAddresstv,
      @NonNull RelativeLayout OrderDetailFragmentBackButton,
      @NonNull LinearLayout OrderDetailFragmentCallbutton,
      @NonNull TextView OrderDetailFragmentDeliverypricetv,
      @NonNull TextView OrderDetailFragmentFinalPricetv,
      @NonNull TextView OrderDetailFragmentOffPricetv,
      @NonNull TextView OrderDetailFragmentPricetv,
      @NonNull RecyclerView OrderDetailFragmentRecycler,
      @NonNull LinearLayout OrderDetailFragmentShimmer) {
    this.rootView = rootView;
    this.OrderDetailFragmentAddresstv = OrderDetailFragmentAddresstv;
    this.OrderDetailFragmentBackButton = OrderDetailFragmentBackButton;
    this.OrderDetailFragmentCallbutton = OrderDetailFragmentCallbutton;
    this.OrderDetailFragmentDeliverypricetv = OrderDetailFragmentDeliverypricetv;
    this.OrderDetailFragmentFinalPricetv = OrderDetailFragmentFinalPricetv;
    this.OrderDetailFragmentOffPricetv = OrderDetailFragmentOffPricetv;
    this.OrderDetailFragmentPricetv = OrderDetailFragmentPricetv;
    this.OrderDetailFragmentRecycler = OrderDetailFragmentRecycler;
    this.OrderDetailFragmentShimmer = OrderDetailFragmentShimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bind was given, with the nine child fields below it in the hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of inflate(inflater, null, false): no parent, no attach, and no container layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout parameters, and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // A break from any lookup skips the return and lands on the throw, with id still holding the
    // id that was missing.
    missingId: {
      id = R.id.OrderDetailFragment_addresstv;
      TextView OrderDetailFragmentAddresstv = ViewBindings.findChildViewById(rootView, id);
      if (OrderDetailFragmentAddresstv == null) {
        break missingId;
      }

      id = R.id.OrderDetailFragment_BackButton;
      RelativeLayout OrderDetailFragmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (OrderDetailFragmentBackButton == null) {
        break missingId;
      }

      id = R.id.OrderDetailFragment_callbutton;
      LinearLayout OrderDetailFragmentCallbutton = ViewBindings.findChildViewById(rootView, id);
      if (OrderDetailFragmentCallbutton == null) {
        break missingId;
      }

      // Among the four price fields, lookup order decides the message: with both delivery price
      // and final price absent, the exception names OrderDetailFragment_deliverypricetv.
      id = R.id.OrderDetailFragment_deliverypricetv;
      TextView OrderDetailFragmentDeliverypricetv = ViewBindings.findChildViewById(rootView, id);
      if (OrderDetailFragmentDeliverypricetv == null) {
        break missingId;
      }

      id = R.id.OrderDetailFragment_finalPricetv;
      TextView OrderDetailFragmentFinalPricetv = ViewBindings.findChildViewById(rootView, id);
      if (OrderDetailFragmentFinalPricetv == null) {
        break missingId;
      }

      id = R.id.OrderDetailFragment_offPricetv;
      TextView OrderDetailFragmentOffPricetv = ViewBindings.findChildViewById(rootView, id);
      if (OrderDetailFragmentOffPricetv == null) {
        break missingId;
      }

      id = R.id.OrderDetailFragment_pricetv;
      TextView OrderDetailFragmentPricetv = ViewBindings.findChildViewById(rootView, id);
      if (OrderDetailFragmentPricetv == null) {
        break missingId;
      }

      id = R.id.OrderDetailFragment_recycler;
      RecyclerView OrderDetailFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (OrderDetailFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.OrderDetailFragment_shimmer;
      LinearLayout OrderDetailFragmentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (OrderDetailFragmentShimmer == null) {
        break missingId;
      }

      // The cast of rootView happens only after all nine children were found, so a root that is
      // not a RelativeLayout throws ClassCastException only then.
      return new FragmentOrderDetailBinding((RelativeLayout) rootView, OrderDetailFragmentAddresstv,
          OrderDetailFragmentBackButton, OrderDetailFragmentCallbutton,
          OrderDetailFragmentDeliverypricetv, OrderDetailFragmentFinalPricetv,
          OrderDetailFragmentOffPricetv, OrderDetailFragmentPricetv, OrderDetailFragmentRecycler,
          OrderDetailFragmentShimmer);
    }
    // getResourceName gives the package:type/entry name of the missing id, making the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
