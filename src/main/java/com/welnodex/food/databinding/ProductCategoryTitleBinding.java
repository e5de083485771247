/*
 * Wraps the product_category_title layout: a RelativeLayout root with one TextView. inflate
 * creates the views and hands the root to bind. bind looks up the TextView by id and returns a
 * binding holding the root and the TextView, or throws when the TextView is missing.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class ProductCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ProductCategoryTitleTitletv;

  private ProductCategoryTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ProductCategoryTitleTitletv) {
    this.rootView = rootView;
    this.ProductCategoryTitleTitletv = ProductCategoryTitleTitletv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying LayoutParams only; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.product_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryTitleBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ProductCategoryTitle_titletv;
      TextView ProductCategoryTitleTitletv = ViewBindings.findChildViewById(rootView, id);
      if (ProductCategoryTitleTitletv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ProductCategoryTitleBinding((RelativeLayout) rootView,
          ProductCategoryTitleTitletv);
    }
    // Only R.id.ProductCategoryTitle_titletv can fail here, so the message always ends with its
    // resource name, for example com.welnodex.food:id/ProductCategoryTitle_titletv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
