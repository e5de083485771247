/*
 * Binds the recycler_category_bottom layout, whose RelativeLayout root holds an image and a text,
 * to public fields. The inflate overloads inflate that layout and pass its root to bind. bind
 * finds the two children, treats the root itself as the main layout, and either builds the binding
 * or throws naming the missing ID.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class RecyclerCategoryBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView RecyclerCategoryBottomIv;

  /**
   * Refers to the same object as rootView, so getRoot and this field are two handles on one view.
   */
  @NonNull
  public final RelativeLayout RecyclerCategoryBottomMainlayout;

  @NonNull
  public final TextView RecyclerCategoryBottomTv;

  private RecyclerCategoryBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView RecyclerCategoryBottomIv,
      @NonNull RelativeLayout RecyclerCategoryBottomMainlayout,
      @NonNull TextView RecyclerCategoryBottomTv) {
    this.rootView = rootView;
    this.RecyclerCategoryBottomIv = RecyclerCategoryBottomIv;
    this.RecyclerCategoryBottomMainlayout = RecyclerCategoryBottomMainlayout;
    this.RecyclerCategoryBottomTv = RecyclerCategoryBottomTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCategoryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCategoryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; any
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.recycler_category_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCategoryBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If the image and text were both missing, only the image ID is reported, since it is looked
    // up first.
    missingId: {
      id = R.id.RecyclerCategoryBottom_iv;
      ImageView RecyclerCategoryBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCategoryBottomIv == null) {
        break missingId;
      }

      // The main layout is the root itself, and findChildViewById searches only inside the root's
      // children, so it is taken by cast instead of by lookup. This cast runs before the text
      // lookup, so a root of another type fails with ClassCastException before any missing-text
      // check.
      RelativeLayout RecyclerCategoryBottomMainlayout = (RelativeLayout) rootView;

      id = R.id.RecyclerCategoryBottom_tv;
      TextView RecyclerCategoryBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCategoryBottomTv == null) {
        break missingId;
      }

      return new RecyclerCategoryBottomBinding((RelativeLayout) rootView, RecyclerCategoryBottomIv,
          RecyclerCategoryBottomMainlayout, RecyclerCategoryBottomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
