/*
 * Binds the nine required views of recycler_shop_comment_header, including a MapView, to typed
 * fields over a RelativeLayout root. The inflate overloads create the layout and pass its root to
 * bind. bind checks each id in a set order and either constructs the binding with every view or
 * throws with the name of the first absent one. Fields are final and set once in the private
 * constructor.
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

import org.neshan.mapsdk.MapView;

public final class RecyclerShopCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored like any other child; nothing in this class starts, stops or configures the map.
   */
  @NonNull
  public final MapView DetailMarketFragmentMap;

  @NonNull
  public final TextView DetailMarketFragmentNametv;

  @NonNull
  public final TextView DetailMarketFragmentNoCommentTv;

  @NonNull
  public final TextView DetailMarketFragmentRatenumtv;

  @NonNull
  public final TextView DetailMarketFragmentRatetv;

  /**
   * One field per text view; bind requires all three to be present before any binding exists.
   */
  @NonNull
  public final TextView DetailMarketFragmentShift1tv;

  @NonNull
  public final TextView DetailMarketFragmentShift2tv;

  @NonNull
  public final TextView DetailMarketFragmentShift3tv;

  @NonNull
  public final TextView DetailMarketFragmentShopAddresstv;

  /**
   * Private, reached only from bind after every argument has passed its null check.
   */
  private RecyclerShopCommentHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView DetailMarketFragmentMap, @NonNull TextView DetailMarketFragmentNametv,
      @NonNull TextView DetailMarketFragmentNoCommentTv,
      @NonNull TextView DetailMarketFragmentRatenumtv, @NonNull TextView DetailMarketFragmentRatetv,
      @NonNull TextView DetailMarketFragmentShift1tv,
      @NonNull TextView DetailMarketFragmentShift2tv,
      @NonNull TextView DetailMarketFragmentShift3tv,
      @NonNull TextView DetailMarketFragmentShopAddresstv) {
    this.rootView = rootView;
    this.DetailMarketFragmentMap = DetailMarketFragmentMap;
    this.DetailMarketFragmentNametv = DetailMarketFragmentNametv;
    this.DetailMarketFragmentNoCommentTv = DetailMarketFragmentNoCommentTv;
    this.DetailMarketFragmentRatenumtv = DetailMarketFragmentRatenumtv;
    this.DetailMarketFragmentRatetv = DetailMarketFragmentRatetv;
    this.DetailMarketFragmentShift1tv = DetailMarketFragmentShift1tv;
    this.DetailMarketFragmentShift2tv = DetailMarketFragmentShift2tv;
    this.DetailMarketFragmentShift3tv = DetailMarketFragmentShift3tv;
    this.DetailMarketFragmentShopAddresstv = DetailMarketFragmentShopAddresstv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShopCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShopCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The explicit addView below does that
    // instead, only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_shop_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShopCommentHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The map is checked first, so a layout missing both the map and any text view reports the
    // map's id. id always holds the lookup in progress when a break leaves the block.
    missingId: {
      id = R.id.DetailMarketFragment_map;
      MapView DetailMarketFragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentMap == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_nametv;
      TextView DetailMarketFragmentNametv = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentNametv == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_noCommentTv;
      TextView DetailMarketFragmentNoCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentNoCommentTv == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_ratenumtv;
      TextView DetailMarketFragmentRatenumtv = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentRatenumtv == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_ratetv;
      TextView DetailMarketFragmentRatetv = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentRatetv == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_shift1tv;
      TextView DetailMarketFragmentShift1tv = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentShift1tv == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_shift2tv;
      TextView DetailMarketFragmentShift2tv = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentShift2tv == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_shift3tv;
      TextView DetailMarketFragmentShift3tv = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentShift3tv == null) {
        break missingId;
      }

      id = R.id.DetailMarketFragment_shopAddresstv;
      TextView DetailMarketFragmentShopAddresstv = ViewBindings.findChildViewById(rootView, id);
      if (DetailMarketFragmentShopAddresstv == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast assumes rootView is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new RecyclerShopCommentHeaderBinding((RelativeLayout) rootView,
          DetailMarketFragmentMap, DetailMarketFragmentNametv, DetailMarketFragmentNoCommentTv,
          DetailMarketFragmentRatenumtv, DetailMarketFragmentRatetv, DetailMarketFragmentShift1tv,
          DetailMarketFragmentShift2tv, DetailMarketFragmentShift3tv,
          DetailMarketFragmentShopAddresstv);
    }
    // Converts the failed id into its package:id/entry name for the exception message, for example
    // package:id/DetailMarketFragment_shift2tv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
