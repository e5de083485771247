/*
 * Binds the fragment_search_shop layout, rooted in a LinearLayout, to ten typed fields: three
 * RelativeLayouts, an EditText, two LinearLayouts, two TextViews, a RecyclerView and an ImageView.
 * The inflate overloads inflate the layout and hand the root to bind; bind can also be called on a
 * root obtained elsewhere. bind checks the ten ids one after another and stops at the first
 * missing one, throwing with its resource name. A returned binding therefore has every field set
 * to a found view.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentSearchShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id has the ListmarketFragment prefix while most others here use SearchmarketFragment; bind
   * still finds it only within this layout's root.
   */
  @NonNull
  public final RelativeLayout ListmarketFragmentSearchlayout;

  @NonNull
  public final EditText SearchmarketFragmentAddressEd;

  @NonNull
  public final LinearLayout SearchmarketFragmentAddressLayout;

  @NonNull
  public final TextView SearchmarketFragmentAddressTv;

  @NonNull
  public final RelativeLayout SearchmarketFragmentBackButton;

  @NonNull
  public final RelativeLayout SearchmarketFragmentBasketButton;

  @NonNull
  public final TextView SearchmarketFragmentBasketCountTv;

  @NonNull
  public final RecyclerView SearchmarketFragmentRecycler;

  @NonNull
  public final ImageView SearchmarketFragmentSearchbutton;

  /**
   * The only field whose id, shimmer_view_container, has no screen prefix; it is bound as a plain
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout shimmerViewContainer;

  private FragmentSearchShopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ListmarketFragmentSearchlayout,
      @NonNull EditText SearchmarketFragmentAddressEd,
      @NonNull LinearLayout SearchmarketFragmentAddressLayout,
      @NonNull TextView SearchmarketFragmentAddressTv,
      @NonNull RelativeLayout SearchmarketFragmentBackButton,
      @NonNull RelativeLayout SearchmarketFragmentBasketButton,
      @NonNull TextView SearchmarketFragmentBasketCountTv,
      @NonNull RecyclerView SearchmarketFragmentRecycler,
      @NonNull ImageView SearchmarketFragmentSearchbutton,
      @NonNull LinearLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.ListmarketFragmentSearchlayout = ListmarketFragmentSearchlayout;
    this.SearchmarketFragmentAddressEd = SearchmarketFragmentAddressEd;
    this.SearchmarketFragmentAddressLayout = SearchmarketFragmentAddressLayout;
    this.SearchmarketFragmentAddressTv = SearchmarketFragmentAddressTv;
    this.SearchmarketFragmentBackButton = SearchmarketFragmentBackButton;
    this.SearchmarketFragmentBasketButton = SearchmarketFragmentBasketButton;
    this.SearchmarketFragmentBasketCountTv = SearchmarketFragmentBasketCountTv;
    this.SearchmarketFragmentRecycler = SearchmarketFragmentRecycler;
    this.SearchmarketFragmentSearchbutton = SearchmarketFragmentSearchbutton;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout's own root; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_search_shop, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchShopBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // The ten lookups follow the field order. For example, a layout lacking both the back button
    // and the recycler breaks at R.id.SearchmarketFragment_BackButton, the earlier of the two, so
    // only that id is reported.
    missingId: {
      id = R.id.ListmarketFragment_searchlayout;
      // The generic result of findChildViewById is cast to the declared type on assignment, so a
      // view with this id but of another class throws ClassCastException rather than breaking out.
      RelativeLayout ListmarketFragmentSearchlayout = ViewBindings.findChildViewById(rootView, id);
      if (ListmarketFragmentSearchlayout == null) {
        break missingId;
      }

      id = R.id.SearchmarketFragment_AddressEd;
      EditText SearchmarketFragmentAddressEd = ViewBindings.findChildViewById(rootView, id);
      if (SearchmarketFragmentAddressEd == null) {
        break missingId;
      }

      id = R.id.SearchmarketFragment_AddressLayout;
      LinearLayout SearchmarketFragmentAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (SearchmarketFragmentAddressLayout == null) {
        break missingId;
      }

      id = R.id.SearchmarketFragment_AddressTv;
      TextView SearchmarketFragmentAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (SearchmarketFragmentAddressTv == null) {
        break missingId;
      }

      id = R.id.SearchmarketFragment_BackButton;
      RelativeLayout SearchmarketFragmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (SearchmarketFragmentBackButton == null) {
        break missingId;
      }

      id = R.id.SearchmarketFragment_BasketButton;
      RelativeLayout SearchmarketFragmentBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (SearchmarketFragmentBasketButton == null) {
        break missingId;
      }

      id = R.id.SearchmarketFragment_basketCountTv;
      TextView SearchmarketFragmentBasketCountTv = ViewBindings.findChildViewById(rootView, id);
      if (SearchmarketFragmentBasketCountTv == null) {
        break missingId;
      }

      id = R.id.SearchmarketFragment_recycler;
      RecyclerView SearchmarketFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (SearchmarketFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.SearchmarketFragment_Searchbutton;
      ImageView SearchmarketFragmentSearchbutton = ViewBindings.findChildViewById(rootView, id);
      if (SearchmarketFragmentSearchbutton == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      LinearLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Reached only with all ten views found; the root itself must be a LinearLayout for this
      // cast.
      return new FragmentSearchShopBinding((LinearLayout) rootView,
          ListmarketFragmentSearchlayout, SearchmarketFragmentAddressEd,
          SearchmarketFragmentAddressLayout, SearchmarketFragmentAddressTv,
          SearchmarketFragmentBackButton, SearchmarketFragmentBasketButton,
          SearchmarketFragmentBasketCountTv, SearchmarketFragmentRecycler,
          SearchmarketFragmentSearchbutton, shimmerViewContainer);
    }
    // Only the first missing id is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
