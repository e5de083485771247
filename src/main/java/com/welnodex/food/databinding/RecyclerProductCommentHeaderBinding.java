/*
 * Gives typed access to the sixteen required views of the recycler_product_comment_header layout,
 * whose root is a LinearLayout. The inflate overloads create the layout and delegate to bind. bind
 * looks up each child by id in the order listed, throws on the first absent one, and otherwise
 * hands all of them to the private constructor. Fields are assigned once there and never
 * reassigned, so a binding stays tied to the one view tree it was built from.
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

public final class RecyclerProductCommentHeaderBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id, Loading_Dialog_avi, as the indicator in RecyclerProductBinding. Each lookup
   * searches only under its own root, so the two layouts never pick up each other's view.
   */
  @NonNull
  public final AVLoadingIndicatorView LoadingDialogAvi;

  @NonNull
  public final RelativeLayout ProductCommentFragmentCountlayout;

  @NonNull
  public final TextView ProductCommentFragmentCounttv;

  @NonNull
  public final TextView ProductCommentFragmentDetailstv;

  @NonNull
  public final TextView ProductCommentFragmentFinalpricetv;

  @NonNull
  public final ImageView ProductCommentFragmentIv;

  @NonNull
  public final LinearLayout ProductCommentFragmentMinusbutton;

  @NonNull
  public final TextView ProductCommentFragmentNametv;

  @NonNull
  public final TextView ProductCommentFragmentNoCommentTv;

  @NonNull
  public final LinearLayout ProductCommentFragmentOffpricelayout;

  @NonNull
  public final TextView ProductCommentFragmentOffpricetv;

  @NonNull
  public final LinearLayout ProductCommentFragmentPlusbutton;

  @NonNull
  public final TextView ProductCommentFragmentPricetv;

  @NonNull
  public final TextView ProductCommentFragmentRateCountTv;

  @NonNull
  public final TextView ProductCommentFragmentRateTv;

  @NonNull
  public final LinearLayout ProductCommentFragmentRatelayout;

  /**
   * Private, so bind is the only way to build an instance and every field arrives already
   * null-checked.
   */
  private RecyclerProductCommentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView LoadingDialogAvi,
      @NonNull RelativeLayout ProductCommentFragmentCountlayout,
      @NonNull TextView ProductCommentFragmentCounttv,
      @NonNull TextView ProductCommentFragmentDetailstv,
      @NonNull TextView ProductCommentFragmentFinalpricetv, @NonNull ImageView ProductCommentFragmentIv,
      @NonNull LinearLayout ProductCommentFragmentMinusbutton,
      @NonNull TextView ProductCommentFragmentNametv, @NonNull TextView ProductCommentFragmentNoCommentTv,
      @NonNull LinearLayout ProductCommentFragmentOffpricelayout,
      @NonNull TextView ProductCommentFragmentOffpricetv,
      @NonNull LinearLayout ProductCommentFragmentPlusbutton,
      @NonNull TextView ProductCommentFragmentPricetv,
      @NonNull TextView ProductCommentFragmentRateCountTv, @NonNull TextView ProductCommentFragmentRateTv,
      @NonNull LinearLayout ProductCommentFragmentRatelayout) {
    this.rootView = rootView;
    this.LoadingDialogAvi = LoadingDialogAvi;
    this.ProductCommentFragmentCountlayout = ProductCommentFragmentCountlayout;
    this.ProductCommentFragmentCounttv = ProductCommentFragmentCounttv;
    this.ProductCommentFragmentDetailstv = ProductCommentFragmentDetailstv;
    this.ProductCommentFragmentFinalpricetv = ProductCommentFragmentFinalpricetv;
    this.ProductCommentFragmentIv = ProductCommentFragmentIv;
    this.ProductCommentFragmentMinusbutton = ProductCommentFragmentMinusbutton;
    this.ProductCommentFragmentNametv = ProductCommentFragmentNametv;
    this.ProductCommentFragmentNoCommentTv = ProductCommentFragmentNoCommentTv;
    this.ProductCommentFragmentOffpricelayout = ProductCommentFragmentOffpricelayout;
    this.ProductCommentFragmentOffpricetv = ProductCommentFragmentOffpricetv;
    this.ProductCommentFragmentPlusbutton = ProductCommentFragmentPlusbutton;
    this.ProductCommentFragmentPricetv = ProductCommentFragmentPricetv;
    this.ProductCommentFragmentRateCountTv = ProductCommentFragmentRateCountTv;
    this.ProductCommentFragmentRateTv = ProductCommentFragmentRateTv;
    this.ProductCommentFragmentRatelayout = ProductCommentFragmentRatelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the caller is responsible for placing getRoot into a container.
   */
  @NonNull
  public static RecyclerProductCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerProductCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only shapes the root's layout parameters. Attachment is done
    // separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_product_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even for freshly inflated views, so a layout that loses one of the sixteen ids
    // fails at inflation time rather than later, on first use of the field.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all sixteen ids somewhere beneath it; the final
   * cast enforces the type.
   */
  @NonNull
  public static RecyclerProductCommentHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The sixteen lookups run in a fixed order, and the first null ends the search. For example,
    // with both noCommentTv and ratelayout absent, only R.id.ProductCommentFragment_noCommentTv is
    // reported, since its check comes first.
    missingId: {
      id = R.id.Loading_Dialog_avi;
      AVLoadingIndicatorView LoadingDialogAvi = ViewBindings.findChildViewById(rootView, id);
      if (LoadingDialogAvi == null) {
        break missingId;
      }

      // Expected as a RelativeLayout, while the count view inside it is a TextView.
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      id = R.id.ProductCommentFragment_countlayout;
      RelativeLayout ProductCommentFragmentCountlayout = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentCountlayout == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_counttv;
      TextView ProductCommentFragmentCounttv = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentCounttv == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_detailstv;
      TextView ProductCommentFragmentDetailstv = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentDetailstv == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_finalpricetv;
      TextView ProductCommentFragmentFinalpricetv = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentFinalpricetv == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_iv;
      ImageView ProductCommentFragmentIv = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentIv == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_minusbutton;
      LinearLayout ProductCommentFragmentMinusbutton = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentMinusbutton == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_nametv;
      TextView ProductCommentFragmentNametv = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentNametv == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_noCommentTv;
      TextView ProductCommentFragmentNoCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentNoCommentTv == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_offpricelayout;
      LinearLayout ProductCommentFragmentOffpricelayout = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentOffpricelayout == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_offpricetv;
      TextView ProductCommentFragmentOffpricetv = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentOffpricetv == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_plusbutton;
      LinearLayout ProductCommentFragmentPlusbutton = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentPlusbutton == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_pricetv;
      TextView ProductCommentFragmentPricetv = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentPricetv == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_rateCountTv;
      TextView ProductCommentFragmentRateCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentRateCountTv == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_rateTv;
      TextView ProductCommentFragmentRateTv = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentRateTv == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_ratelayout;
      LinearLayout ProductCommentFragmentRatelayout = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentRatelayout == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; several adjacent parameters share
      // a type, so a swap would compile and silently bind the wrong views.
      return new RecyclerProductCommentHeaderBinding((LinearLayout) rootView, LoadingDialogAvi,
          ProductCommentFragmentCountlayout, ProductCommentFragmentCounttv,
          ProductCommentFragmentDetailstv, ProductCommentFragmentFinalpricetv,
          ProductCommentFragmentIv, ProductCommentFragmentMinusbutton, ProductCommentFragmentNametv,
          ProductCommentFragmentNoCommentTv, ProductCommentFragmentOffpricelayout,
          ProductCommentFragmentOffpricetv, ProductCommentFragmentPlusbutton,
          ProductCommentFragmentPricetv, ProductCommentFragmentRateCountTv, ProductCommentFragmentRateTv,
          ProductCommentFragmentRatelayout);
    }
    // Reached only through a break, with id naming the first absent view; getResourceName renders
    // it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though nothing was dereferenced, so any
    // handler meant to recover has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
