/*
 * Binds the views of the recycler_basket_item layout to public final fields: a RelativeLayout root
 * holding a loading indicator, name, detail, count and final-price texts, minus and plus
 * LinearLayouts and a product image. Both inflate overloads inflate that layout and end in bind.
 * bind looks up each child in a fixed order and then builds the instance through the private
 * constructor, or throws naming the first ID it could not find. getRoot returns the same
 * RelativeLayout that bind was given.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class RecyclerBasketItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as AVLoadingIndicatorView, so the view under Loading_Dialog_avi must be of that class or
   * a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView LoadingDialogAvi;

  @NonNull
  public final TextView RecyclerBasketItemCounttv;

  @NonNull
  public final TextView RecyclerBasketItemDetailtv;

  @NonNull
  public final TextView RecyclerBasketItemFinalprice;

  @NonNull
  public final LinearLayout RecyclerBasketItemMinusbutton;

  @NonNull
  public final TextView RecyclerBasketItemNametv;

  @NonNull
  public final LinearLayout RecyclerBasketItemPlusbutton;

  @NonNull
  public final ImageView RecyclerBasketItemProductiv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * nothing is checked here.
   */
  private RecyclerBasketItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView LoadingDialogAvi,
      @NonNull TextView RecyclerBasketItemCounttv, @NonNull TextView RecyclerBasketItemDetailtv,
      @NonNull TextView RecyclerBasketItemFinalprice,
      @NonNull LinearLayout RecyclerBasketItemMinusbutton,
      @NonNull TextView RecyclerBasketItemNametv,
      @NonNull LinearLayout RecyclerBasketItemPlusbutton,
      @NonNull ImageView RecyclerBasketItemProductiv) {
    this.rootView = rootView;
    this.LoadingDialogAvi = LoadingDialogAvi;
    this.RecyclerBasketItemCounttv = RecyclerBasketItemCounttv;
    this.RecyclerBasketItemDetailtv = RecyclerBasketItemDetailtv;
    this.RecyclerBasketItemFinalprice = RecyclerBasketItemFinalprice;
    this.RecyclerBasketItemMinusbutton = RecyclerBasketItemMinusbutton;
    this.RecyclerBasketItemNametv = RecyclerBasketItemNametv;
    this.RecyclerBasketItemPlusbutton = RecyclerBasketItemPlusbutton;
    this.RecyclerBasketItemProductiv = RecyclerBasketItemProductiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build the root's layout parameters from, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root instead of the
    // parent. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerBasketItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so leaving the block on a null result keeps the failing
    // ID. If both the count and name views were absent, only the count ID, which is checked
    // earlier, is reported.
    missingId: {
      id = R.id.Loading_Dialog_avi;
      AVLoadingIndicatorView LoadingDialogAvi = ViewBindings.findChildViewById(rootView, id);
      if (LoadingDialogAvi == null) {
        break missingId;
      }

      id = R.id.RecyclerBasketItem_counttv;
      TextView RecyclerBasketItemCounttv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBasketItemCounttv == null) {
        break missingId;
      }

      id = R.id.RecyclerBasketItem_Detailtv;
      TextView RecyclerBasketItemDetailtv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBasketItemDetailtv == null) {
        break missingId;
      }

      id = R.id.RecyclerBasketItem_Finalprice;
      TextView RecyclerBasketItemFinalprice = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBasketItemFinalprice == null) {
        break missingId;
      }

      id = R.id.RecyclerBasketItem_minusbutton;
      LinearLayout RecyclerBasketItemMinusbutton = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBasketItemMinusbutton == null) {
        break missingId;
      }

      id = R.id.RecyclerBasketItem_Nametv;
      TextView RecyclerBasketItemNametv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBasketItemNametv == null) {
        break missingId;
      }

      id = R.id.RecyclerBasketItem_plusbutton;
      LinearLayout RecyclerBasketItemPlusbutton = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBasketItemPlusbutton == null) {
        break missingId;
      }

      id = R.id.RecyclerBasketItem_productiv;
      ImageView RecyclerBasketItemProductiv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBasketItemProductiv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast to RelativeLayout throws if bind
      // was handed a root of another type.
      return new RecyclerBasketItemBinding((RelativeLayout) rootView, LoadingDialogAvi,
          RecyclerBasketItemCounttv, RecyclerBasketItemDetailtv, RecyclerBasketItemFinalprice,
          RecyclerBasketItemMinusbutton, RecyclerBasketItemNametv, RecyclerBasketItemPlusbutton,
          RecyclerBasketItemProductiv);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
