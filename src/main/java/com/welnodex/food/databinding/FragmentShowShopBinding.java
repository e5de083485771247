/*
 * Collects typed references to the sixteen required children of the fragment_show_shop layout,
 * whose root must be a RelativeLayout. Construction always goes through bind: the inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only once all sixteen are found. The resulting
 * fields are final and non-null, so callers read them directly, and getRoot returns the same view
 * that was bound. The children are a mix of TextViews, ImageViews, RelativeLayouts, LinearLayouts,
 * a RecyclerView and a Material TabLayout.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentShowShopBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; the cast in bind means only a
   * RelativeLayout root can produce a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ShowmarketFragmentAddressTv;

  @NonNull
  public final RelativeLayout ShowmarketFragmentBackButton;

  /**
   * Bound from R.id.ShowmarketFragment_baneriv; the layout element with that id must be an
   * ImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ShowmarketFragmentBaneriv;

  @NonNull
  public final RelativeLayout ShowmarketFragmentBasketButton;

  @NonNull
  public final TextView ShowmarketFragmentBasketCountTv;

  @NonNull
  public final LinearLayout ShowmarketFragmentBookmarkbutton;

  @NonNull
  public final ImageView ShowmarketFragmentBookmarkiv;

  /**
   * Looked up as R.id.ShowmarketFragment_CompeleteBuyButton; the field keeps that spelling, so
   * code that uses it must write it exactly as declared.
   */
  @NonNull
  public final LinearLayout ShowmarketFragmentCompeleteBuyButton;

  @NonNull
  public final RelativeLayout ShowmarketFragmentDetailbutton;

  @NonNull
  public final ImageView ShowmarketFragmentLogoiv;

  @NonNull
  public final TextView ShowmarketFragmentNametv;

  @NonNull
  public final TextView ShowmarketFragmentRatenumtv;

  @NonNull
  public final TextView ShowmarketFragmentRatetv;

  @NonNull
  public final RecyclerView ShowmarketFragmentRecycler;

  @NonNull
  public final LinearLayout ShowmarketFragmentShimmer;

  /**
   * TabLayout comes from the Material components library; like every field here it is set once in
   * the constructor and never reassigned.
   */
  @NonNull
  public final TabLayout ShowmarketFragmentTabLayout;

  /**
   * Parameters arrive in the same order as bind's lookups; the constructor only stores them and
   * does no checking of its own, relying on bind to have rejected nulls.
   */
  private FragmentShowShopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ShowmarketFragmentAddressTv,
      @NonNull RelativeLayout ShowmarketFragmentBackButton,
      @NonNull ImageView ShowmarketFragmentBaneriv,
      @NonNull RelativeLayout ShowmarketFragmentBasketButton,
      @NonNull TextView ShowmarketFragmentBasketCountTv,
      @NonNull LinearLayout ShowmarketFragmentBookmarkbutton,
      @NonNull ImageView ShowmarketFragmentBookmarkiv,
      @NonNull LinearLayout ShowmarketFragmentCompeleteBuyButton,
      @NonNull RelativeLayout ShowmarketFragmentDetailbutton,
      @NonNull ImageView ShowmarketFragmentLogoiv, @NonNull TextView ShowmarketFragmentNametv,
      @NonNull TextView ShowmarketFragmentRatenumtv, @NonNull TextView ShowmarketFragmentRatetv,
      @NonNull RecyclerView ShowmarketFragmentRecycler,
      @NonNull LinearLayout ShowmarketFragmentShimmer,
      @NonNull TabLayout ShowmarketFragmentTabLayout) {
    this.rootView = rootView;
    this.ShowmarketFragmentAddressTv = ShowmarketFragmentAddressTv;
    this.ShowmarketFragmentBackButton = ShowmarketFragmentBackButton;
    this.ShowmarketFragmentBaneriv = ShowmarketFragmentBaneriv;
    this.ShowmarketFragmentBasketButton = ShowmarketFragmentBasketButton;
    this.ShowmarketFragmentBasketCountTv = ShowmarketFragmentBasketCountTv;
    this.ShowmarketFragmentBookmarkbutton = ShowmarketFragmentBookmarkbutton;
    this.ShowmarketFragmentBookmarkiv = ShowmarketFragmentBookmarkiv;
    this.ShowmarketFragmentCompeleteBuyButton = ShowmarketFragmentCompeleteBuyButton;
    this.ShowmarketFragmentDetailbutton = ShowmarketFragmentDetailbutton;
    this.ShowmarketFragmentLogoiv = ShowmarketFragmentLogoiv;
    this.ShowmarketFragmentNametv = ShowmarketFragmentNametv;
    this.ShowmarketFragmentRatenumtv = ShowmarketFragmentRatenumtv;
    this.ShowmarketFragmentRatetv = ShowmarketFragmentRatetv;
    this.ShowmarketFragmentRecycler = ShowmarketFragmentRecycler;
    this.ShowmarketFragmentShimmer = ShowmarketFragmentShimmer;
    this.ShowmarketFragmentTabLayout = ShowmarketFragmentTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is neither attached nor given parent-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that a detached view can be bound; attaching, if
    // wanted, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_show_shop, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowShopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both the banner
      // ImageView and the tab layout absent, only R.id.ShowmarketFragment_baneriv is named,
      // because its check runs first.
      id = R.id.ShowmarketFragment_AddressTv;
      TextView ShowmarketFragmentAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentAddressTv == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_BackButton;
      RelativeLayout ShowmarketFragmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentBackButton == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_baneriv;
      // findChildViewById returns a generic type, so a view with this id that is not an ImageView
      // throws ClassCastException at this assignment and never reaches the missing-view path.
      ImageView ShowmarketFragmentBaneriv = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentBaneriv == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_BasketButton;
      RelativeLayout ShowmarketFragmentBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentBasketButton == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_basketCountTv;
      TextView ShowmarketFragmentBasketCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentBasketCountTv == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_bookmarkbutton;
      LinearLayout ShowmarketFragmentBookmarkbutton = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentBookmarkbutton == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_bookmarkiv;
      ImageView ShowmarketFragmentBookmarkiv = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentBookmarkiv == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_CompeleteBuyButton;
      LinearLayout ShowmarketFragmentCompeleteBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentCompeleteBuyButton == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_detailbutton;
      RelativeLayout ShowmarketFragmentDetailbutton = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentDetailbutton == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_logoiv;
      ImageView ShowmarketFragmentLogoiv = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentLogoiv == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_nametv;
      TextView ShowmarketFragmentNametv = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentNametv == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_ratenumtv;
      TextView ShowmarketFragmentRatenumtv = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentRatenumtv == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_ratetv;
      TextView ShowmarketFragmentRatetv = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentRatetv == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_recycler;
      RecyclerView ShowmarketFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_shimmer;
      LinearLayout ShowmarketFragmentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentShimmer == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_tabLayout;
      // The TabLayout is the last check; reaching the return below means all sixteen children were
      // found.
      TabLayout ShowmarketFragmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentTabLayout == null) {
        break missingId;
      }

      // Every lookup has passed at this point, so the cast on rootView is the only check left that
      // can fail.
      return new FragmentShowShopBinding((RelativeLayout) rootView, ShowmarketFragmentAddressTv,
          ShowmarketFragmentBackButton, ShowmarketFragmentBaneriv, ShowmarketFragmentBasketButton,
          ShowmarketFragmentBasketCountTv, ShowmarketFragmentBookmarkbutton,
          ShowmarketFragmentBookmarkiv, ShowmarketFragmentCompeleteBuyButton,
          ShowmarketFragmentDetailbutton, ShowmarketFragmentLogoiv, ShowmarketFragmentNametv,
          ShowmarketFragmentRatenumtv, ShowmarketFragmentRatetv, ShowmarketFragmentRecycler,
          ShowmarketFragmentShimmer, ShowmarketFragmentTabLayout);
    }
    // getResourceName yields the full name, for example
    // com.welnodex.food:id/ShowmarketFragment_tabLayout, so the NullPointerException names the
    // view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
