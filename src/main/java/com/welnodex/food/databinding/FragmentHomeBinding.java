/*
 * Binds the fragment_home layout, rooted at a LinearLayout, to sixteen child views: six
 * RecyclerViews, one ViewPager2, five RelativeLayouts, two LinearLayouts and two TextViews. Both
 * inflate overloads load the layout and end in bind, and bind can also wrap a view inflated
 * elsewhere. bind walks the sixteen ids in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException with that id's resource name. A binding is therefore only
 * built with all sixteen references present, and nothing changes them afterwards.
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
import androidx.viewpager2.widget.ViewPager2;

import com.welnodex.food.R;

/**
 * A final class with a private constructor, so bind is the one place where instances are created
 * and where the non-null guarantee is enforced.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The cast in bind decides this type; a fragment_home whose top element is not a LinearLayout
   * fails there rather than here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout HomeFragmentAddressLayout;

  @NonNull
  public final TextView HomeFragmentAddressTv;

  @NonNull
  public final RelativeLayout HomeFragmentBasketButton;

  @NonNull
  public final TextView HomeFragmentBasketCountTv;

  @NonNull
  public final RelativeLayout HomeFragmentBestmorebutton;

  /**
   * This and the other five RecyclerView fields are only located by bind; no adapter or layout
   * manager is attached in this class.
   */
  @NonNull
  public final RecyclerView HomeFragmentBestshoprecycler;

  @NonNull
  public final RecyclerView HomeFragmentCategorybottomrecycler;

  @NonNull
  public final RecyclerView HomeFragmentCategorytoprecycler;

  @NonNull
  public final RecyclerView HomeFragmentDiscountshoprecycler;

  @NonNull
  public final RelativeLayout HomeFragmentNewmorebutton;

  @NonNull
  public final RecyclerView HomeFragmentNewshoprecycler;

  @NonNull
  public final RelativeLayout HomeFragmentOffermorebutton;

  @NonNull
  public final RelativeLayout HomeFragmentSearchButton;

  @NonNull
  public final LinearLayout HomeFragmentShimmer;

  @NonNull
  public final RecyclerView HomeFragmentTagrecycler;

  @NonNull
  public final ViewPager2 HomeFragmentViewPager;

  /**
   * Many parameters share a type, six of them RecyclerView, so the compiler cannot catch a swapped
   * argument; bind must pass them in exactly this order or fields will point at the wrong views.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout HomeFragmentAddressLayout, @NonNull TextView HomeFragmentAddressTv,
      @NonNull RelativeLayout HomeFragmentBasketButton,
      @NonNull TextView HomeFragmentBasketCountTv,
      @NonNull RelativeLayout HomeFragmentBestmorebutton,
      @NonNull RecyclerView HomeFragmentBestshoprecycler,
      @NonNull RecyclerView HomeFragmentCategorybottomrecycler,
      @NonNull RecyclerView HomeFragmentCategorytoprecycler,
      @NonNull RecyclerView HomeFragmentDiscountshoprecycler,
      @NonNull RelativeLayout HomeFragmentNewmorebutton,
      @NonNull RecyclerView HomeFragmentNewshoprecycler,
      @NonNull RelativeLayout HomeFragmentOffermorebutton,
      @NonNull RelativeLayout HomeFragmentSearchButton, @NonNull LinearLayout HomeFragmentShimmer,
      @NonNull RecyclerView HomeFragmentTagrecycler, @NonNull ViewPager2 HomeFragmentViewPager) {
    this.rootView = rootView;
    this.HomeFragmentAddressLayout = HomeFragmentAddressLayout;
    this.HomeFragmentAddressTv = HomeFragmentAddressTv;
    this.HomeFragmentBasketButton = HomeFragmentBasketButton;
    this.HomeFragmentBasketCountTv = HomeFragmentBasketCountTv;
    this.HomeFragmentBestmorebutton = HomeFragmentBestmorebutton;
    this.HomeFragmentBestshoprecycler = HomeFragmentBestshoprecycler;
    this.HomeFragmentCategorybottomrecycler = HomeFragmentCategorybottomrecycler;
    this.HomeFragmentCategorytoprecycler = HomeFragmentCategorytoprecycler;
    this.HomeFragmentDiscountshoprecycler = HomeFragmentDiscountshoprecycler;
    this.HomeFragmentNewmorebutton = HomeFragmentNewmorebutton;
    this.HomeFragmentNewshoprecycler = HomeFragmentNewshoprecycler;
    this.HomeFragmentOffermorebutton = HomeFragmentOffermorebutton;
    this.HomeFragmentSearchButton = HomeFragmentSearchButton;
    this.HomeFragmentShimmer = HomeFragmentShimmer;
    this.HomeFragmentTagrecycler = HomeFragmentTagrecycler;
    this.HomeFragmentViewPager = HomeFragmentViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view object that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachRoot false keeps the parent's layout params but defers adding, so one
    // path serves callers that want attaching and those that do not.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with the one-argument overload
      // this branch never runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Sixteen guards follow in the same shape; adding a view means adding a guard here, a field, a
    // constructor parameter and the matching argument in the return below.
    missingId: {
      id = R.id.HomeFragment_addressLayout;
      LinearLayout HomeFragmentAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentAddressLayout == null) {
        break missingId;
      }

      id = R.id.HomeFragment_addressTv;
      TextView HomeFragmentAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentAddressTv == null) {
        break missingId;
      }

      id = R.id.HomeFragment_basketButton;
      RelativeLayout HomeFragmentBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentBasketButton == null) {
        break missingId;
      }

      id = R.id.HomeFragment_basketCountTv;
      TextView HomeFragmentBasketCountTv = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentBasketCountTv == null) {
        break missingId;
      }

      id = R.id.HomeFragment_bestmorebutton;
      RelativeLayout HomeFragmentBestmorebutton = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentBestmorebutton == null) {
        break missingId;
      }

      id = R.id.HomeFragment_bestshoprecycler;
      RecyclerView HomeFragmentBestshoprecycler = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentBestshoprecycler == null) {
        break missingId;
      }

      id = R.id.HomeFragment_categorybottomrecycler;
      RecyclerView HomeFragmentCategorybottomrecycler = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentCategorybottomrecycler == null) {
        break missingId;
      }

      id = R.id.HomeFragment_categorytoprecycler;
      RecyclerView HomeFragmentCategorytoprecycler = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentCategorytoprecycler == null) {
        break missingId;
      }

      id = R.id.HomeFragment_discountshoprecycler;
      RecyclerView HomeFragmentDiscountshoprecycler = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentDiscountshoprecycler == null) {
        break missingId;
      }

      id = R.id.HomeFragment_newmorebutton;
      RelativeLayout HomeFragmentNewmorebutton = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentNewmorebutton == null) {
        break missingId;
      }

      id = R.id.HomeFragment_newshoprecycler;
      RecyclerView HomeFragmentNewshoprecycler = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentNewshoprecycler == null) {
        break missingId;
      }

      id = R.id.HomeFragment_offermorebutton;
      RelativeLayout HomeFragmentOffermorebutton = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentOffermorebutton == null) {
        break missingId;
      }

      // Order matters only for reporting: if HomeFragment_SearchButton and HomeFragment_ViewPager
      // were both absent, this thirteenth check would break first and only SearchButton would be
      // named.
      id = R.id.HomeFragment_SearchButton;
      RelativeLayout HomeFragmentSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentSearchButton == null) {
        break missingId;
      }

      id = R.id.HomeFragment_shimmer;
      LinearLayout HomeFragmentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentShimmer == null) {
        break missingId;
      }

      id = R.id.HomeFragment_tagrecycler;
      RecyclerView HomeFragmentTagrecycler = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentTagrecycler == null) {
        break missingId;
      }

      id = R.id.HomeFragment_ViewPager;
      // findChildViewById is generic over its return type, so a view with this id but of another
      // class throws ClassCastException at this assignment instead of reaching the missing-view
      // exception below.
      ViewPager2 HomeFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (HomeFragmentViewPager == null) {
        break missingId;
      }

      // Reaching this return means every guard passed; the cast to LinearLayout is the last check
      // and fails with ClassCastException for any other root type.
      return new FragmentHomeBinding((LinearLayout) rootView, HomeFragmentAddressLayout,
          HomeFragmentAddressTv, HomeFragmentBasketButton, HomeFragmentBasketCountTv,
          HomeFragmentBestmorebutton, HomeFragmentBestshoprecycler, HomeFragmentCategorybottomrecycler,
          HomeFragmentCategorytoprecycler, HomeFragmentDiscountshoprecycler, HomeFragmentNewmorebutton,
          HomeFragmentNewshoprecycler, HomeFragmentOffermorebutton, HomeFragmentSearchButton,
          HomeFragmentShimmer, HomeFragmentTagrecycler, HomeFragmentViewPager);
    }
    // The exception message names the first missing view, for example "Missing required view with
    // ID: com.welnodex.food:id/HomeFragment_tagrecycler".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of inflate and bind get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
