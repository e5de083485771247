/*
 * Holds typed references to the views of the fragment_list_shop layout so callers reach them
 * without their own id lookups. A binding comes from inflate, which inflates that layout and
 * passes the new root to bind, or from calling bind directly on a view that already exists. bind
 * looks up ten required child ids in a fixed order and hands every found view plus the root to the
 * private constructor. It throws as soon as one id is missing. All fields are final, so a binding
 * keeps pointing at the same view objects for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class FragmentListShopBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ListmarketFragmentAddressLayout;

  @NonNull
  public final TextView ListmarketFragmentAddressTv;

  @NonNull
  public final RelativeLayout ListmarketFragmentBackButton;

  @NonNull
  public final RelativeLayout ListmarketFragmentBasketButton;

  @NonNull
  public final TextView ListmarketFragmentBasketCountTv;

  /**
   * Declared as TextView, so only TextView methods are available through this field without a
   * cast.
   */
  @NonNull
  public final TextView ListmarketFragmentNameEd;

  @NonNull
  public final RecyclerView ListmarketFragmentRecycler;

  @NonNull
  public final ImageView ListmarketFragmentSearchbutton;

  @NonNull
  public final RelativeLayout ListmarketFragmentSearchlayout;

  @NonNull
  public final LinearLayout shimmerViewContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentListShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ListmarketFragmentAddressLayout,
      @NonNull TextView ListmarketFragmentAddressTv,
      @NonNull RelativeLayout ListmarketFragmentBackButton,
      @NonNull RelativeLayout ListmarketFragmentBasketButton,
      @NonNull TextView ListmarketFragmentBasketCountTv,
      @NonNull TextView ListmarketFragmentNameEd,
      @NonNull RecyclerView ListmarketFragmentRecycler,
      @NonNull ImageView ListmarketFragmentSearchbutton,
      @NonNull RelativeLayout ListmarketFragmentSearchlayout,
      @NonNull LinearLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.ListmarketFragmentAddressLayout = ListmarketFragmentAddressLayout;
    this.ListmarketFragmentAddressTv = ListmarketFragmentAddressTv;
    this.ListmarketFragmentBackButton = ListmarketFragmentBackButton;
    this.ListmarketFragmentBasketButton = ListmarketFragmentBasketButton;
    this.ListmarketFragmentBasketCountTv = ListmarketFragmentBasketCountTv;
    this.ListmarketFragmentNameEd = ListmarketFragmentNameEd;
    this.ListmarketFragmentRecycler = ListmarketFragmentRecycler;
    this.ListmarketFragmentSearchbutton = ListmarketFragmentSearchbutton;
    this.ListmarketFragmentSearchlayout = ListmarketFragmentSearchlayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout parameters for the root, so its layout_
    // attributes from the XML are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout parameters here, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_list_shop, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentListShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the id that was
    // not found for the message below.
    missingId: {
      // Lookups run in this order and stop at the first miss: if both the basket button and the
      // search button were absent, only ListmarketFragment_BasketButton would be named.
      id = R.id.ListmarketFragment_AddressLayout;
      // findChildViewById returns null when the id is not found under rootView; the assignment
      // casts the result, so a view of another class under this id throws ClassCastException
      // instead.
      LinearLayout ListmarketFragmentAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (ListmarketFragmentAddressLayout == null) {
        break missingId;
      }

      id = R.id.ListmarketFragment_AddressTv;
      TextView ListmarketFragmentAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (ListmarketFragmentAddressTv == null) {
        break missingId;
      }

      id = R.id.ListmarketFragment_BackButton;
      RelativeLayout ListmarketFragmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ListmarketFragmentBackButton == null) {
        break missingId;
      }

      id = R.id.ListmarketFragment_BasketButton;
      RelativeLayout ListmarketFragmentBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (ListmarketFragmentBasketButton == null) {
        break missingId;
      }

      id = R.id.ListmarketFragment_basketCountTv;
      TextView ListmarketFragmentBasketCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ListmarketFragmentBasketCountTv == null) {
        break missingId;
      }

      id = R.id.ListmarketFragment_NameEd;
      TextView ListmarketFragmentNameEd = ViewBindings.findChildViewById(rootView, id);
      if (ListmarketFragmentNameEd == null) {
        break missingId;
      }

      id = R.id.ListmarketFragment_recycler;
      RecyclerView ListmarketFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ListmarketFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.ListmarketFragment_Searchbutton;
      ImageView ListmarketFragmentSearchbutton = ViewBindings.findChildViewById(rootView, id);
      if (ListmarketFragmentSearchbutton == null) {
        break missingId;
      }

      id = R.id.ListmarketFragment_searchlayout;
      RelativeLayout ListmarketFragmentSearchlayout = ViewBindings.findChildViewById(rootView, id);
      if (ListmarketFragmentSearchlayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      LinearLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new FragmentListShopBinding((LinearLayout) rootView, ListmarketFragmentAddressLayout,
          ListmarketFragmentAddressTv, ListmarketFragmentBackButton,
          ListmarketFragmentBasketButton, ListmarketFragmentBasketCountTv,
          ListmarketFragmentNameEd, ListmarketFragmentRecycler, ListmarketFragmentSearchbutton,
          ListmarketFragmentSearchlayout, shimmerViewContainer);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
