/*
 * Binds the recycler_category_top layout, a RelativeLayout root with one image and one text, to
 * public fields; RecyclerCategorytopMainlayout is that root under a second name. inflate builds
 * the layout and hands its root to bind. bind resolves the image, then the text, and either
 * constructs the binding or throws with the name of the first ID it could not find.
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

public final class RecyclerCategoryTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView RecyclerCategorytopIv;

  /**
   * Same object as rootView; a property set through either field changes the one root view.
   */
  @NonNull
  public final RelativeLayout RecyclerCategorytopMainlayout;

  @NonNull
  public final TextView RecyclerCategorytopTv;

  private RecyclerCategoryTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView RecyclerCategorytopIv,
      @NonNull RelativeLayout RecyclerCategorytopMainlayout,
      @NonNull TextView RecyclerCategorytopTv) {
    this.rootView = rootView;
    this.RecyclerCategorytopIv = RecyclerCategorytopIv;
    this.RecyclerCategorytopMainlayout = RecyclerCategorytopMainlayout;
    this.RecyclerCategorytopTv = RecyclerCategorytopTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCategoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCategoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout parameters; with
    // attachToRoot false, the returned view is the root itself.
    View root = inflater.inflate(R.layout.recycler_category_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCategoryTopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.RecyclerCategorytop_iv;
      ImageView RecyclerCategorytopIv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCategorytopIv == null) {
        break missingId;
      }

      // Needs no null check because it is rootView itself; findChildViewById would not find it, as
      // it searches only below the root.
      RelativeLayout RecyclerCategorytopMainlayout = (RelativeLayout) rootView;

      id = R.id.RecyclerCategorytop_tv;
      TextView RecyclerCategorytopTv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCategorytopTv == null) {
        break missingId;
      }

      return new RecyclerCategoryTopBinding((RelativeLayout) rootView, RecyclerCategorytopIv,
          RecyclerCategorytopMainlayout, RecyclerCategorytopTv);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
