/*
 * Holds typed references to the views of the recycler_product layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind finds each of the fourteen required children by id in a fixed order and builds an
 * instance only when all of them are present; otherwise it throws, naming the first absent id. The
 * constructor is private and only bind calls it, so every instance has all fields set, and none is
 * reassigned afterwards.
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

public final class RecyclerProductBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout there; getRoot returns it so a caller can
   * display or attach the whole row.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView LoadingDialogAvi;

  @NonNull
  public final TextView RecyclerProductCounttv;

  @NonNull
  public final TextView RecyclerProductDetailtv;

  @NonNull
  public final TextView RecyclerProductFinalpricetv;

  @NonNull
  public final ImageView RecyclerProductIv;

  /**
   * Found by its own id under the root rather than taken from the root itself.
   */
  @NonNull
  public final RelativeLayout RecyclerProductMainlayout;

  @NonNull
  public final LinearLayout RecyclerProductMinesbutton;

  @NonNull
  public final TextView RecyclerProductNametv;

  @NonNull
  public final LinearLayout RecyclerProductOffpricelayout;

  @NonNull
  public final TextView RecyclerProductOffpricetv;

  @NonNull
  public final LinearLayout RecyclerProductPlussbutton;

  @NonNull
  public final TextView RecyclerProductPricetv;

  @NonNull
  public final TextView RecyclerProductRatenumtv;

  @NonNull
  public final TextView RecyclerProductRatetv;

  /**
   * Only bind calls this, after null-checking every argument, so the NonNull markers on the fields
   * hold for every instance.
   */
  private RecyclerProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView LoadingDialogAvi, @NonNull TextView RecyclerProductCounttv,
      @NonNull TextView RecyclerProductDetailtv, @NonNull TextView RecyclerProductFinalpricetv,
      @NonNull ImageView RecyclerProductIv, @NonNull RelativeLayout RecyclerProductMainlayout,
      @NonNull LinearLayout RecyclerProductMinesbutton, @NonNull TextView RecyclerProductNametv,
      @NonNull LinearLayout RecyclerProductOffpricelayout,
      @NonNull TextView RecyclerProductOffpricetv, @NonNull LinearLayout RecyclerProductPlussbutton,
      @NonNull TextView RecyclerProductPricetv, @NonNull TextView RecyclerProductRatenumtv,
      @NonNull TextView RecyclerProductRatetv) {
    this.rootView = rootView;
    this.LoadingDialogAvi = LoadingDialogAvi;
    this.RecyclerProductCounttv = RecyclerProductCounttv;
    this.RecyclerProductDetailtv = RecyclerProductDetailtv;
    this.RecyclerProductFinalpricetv = RecyclerProductFinalpricetv;
    this.RecyclerProductIv = RecyclerProductIv;
    this.RecyclerProductMainlayout = RecyclerProductMainlayout;
    this.RecyclerProductMinesbutton = RecyclerProductMinesbutton;
    this.RecyclerProductNametv = RecyclerProductNametv;
    this.RecyclerProductOffpricelayout = RecyclerProductOffpricelayout;
    this.RecyclerProductOffpricetv = RecyclerProductOffpricetv;
    this.RecyclerProductPlussbutton = RecyclerProductPlussbutton;
    this.RecyclerProductPricetv = RecyclerProductPricetv;
    this.RecyclerProductRatenumtv = RecyclerProductRatenumtv;
    this.RecyclerProductRatetv = RecyclerProductRatetv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the inflater has no parent from which to
   * build the root's layout parameters; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static RecyclerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a given parent still
    // supplies the root's layout parameters. Attachment happens only on the next line, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all fourteen ids, because it is cast when the
   * binding is built; a view of any other type fails with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public static RecyclerProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that failed. For
    // example, if the first four views are found but RecyclerProduct_iv is not, id is
    // R.id.RecyclerProduct_iv at the break, and the later ids are never checked.
    missingId: {
      id = R.id.Loading_Dialog_avi;
      AVLoadingIndicatorView LoadingDialogAvi = ViewBindings.findChildViewById(rootView, id);
      if (LoadingDialogAvi == null) {
        break missingId;
      }

      id = R.id.RecyclerProduct_counttv;
      TextView RecyclerProductCounttv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerProductCounttv == null) {
        break missingId;
      }

      id = R.id.RecyclerProduct_detailtv;
      TextView RecyclerProductDetailtv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerProductDetailtv == null) {
        break missingId;
      }

      id = R.id.RecyclerProduct_finalpricetv;
      TextView RecyclerProductFinalpricetv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerProductFinalpricetv == null) {
        break missingId;
      }

      id = R.id.RecyclerProduct_iv;
      ImageView RecyclerProductIv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerProductIv == null) {
        break missingId;
      }

      id = R.id.RecyclerProduct_mainlayout;
      RelativeLayout RecyclerProductMainlayout = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerProductMainlayout == null) {
        break missingId;
      }

      id = R.id.RecyclerProduct_minesbutton;
      LinearLayout RecyclerProductMinesbutton = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerProductMinesbutton == null) {
        break missingId;
      }

      id = R.id.RecyclerProduct_nametv;
      TextView RecyclerProductNametv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerProductNametv == null) {
        break missingId;
      }

      id = R.id.RecyclerProduct_offpricelayout;
      LinearLayout RecyclerProductOffpricelayout = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerProductOffpricelayout == null) {
        break missingId;
      }

      id = R.id.RecyclerProduct_offpricetv;
      TextView RecyclerProductOffpricetv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerProductOffpricetv == null) {
        break missingId;
      }

      id = R.id.RecyclerProduct_plussbutton;
      LinearLayout RecyclerProductPlussbutton = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerProductPlussbutton == null) {
        break missingId;
      }

      id = R.id.RecyclerProduct_pricetv;
      TextView RecyclerProductPricetv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerProductPricetv == null) {
        break missingId;
      }

      id = R.id.RecyclerProduct_ratenumtv;
      TextView RecyclerProductRatenumtv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerProductRatenumtv == null) {
        break missingId;
      }

      id = R.id.RecyclerProduct_ratetv;
      TextView RecyclerProductRatetv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerProductRatetv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. Arguments must follow the constructor's
      // parameter order, because many neighbours share the TextView type and a swap would still
      // compile.
      return new RecyclerProductBinding((RelativeLayout) rootView, LoadingDialogAvi,
          RecyclerProductCounttv, RecyclerProductDetailtv, RecyclerProductFinalpricetv,
          RecyclerProductIv, RecyclerProductMainlayout, RecyclerProductMinesbutton,
          RecyclerProductNametv, RecyclerProductOffpricelayout, RecyclerProductOffpricetv,
          RecyclerProductPlussbutton, RecyclerProductPricetv, RecyclerProductRatenumtv,
          RecyclerProductRatetv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
