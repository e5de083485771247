/*
 * Binds the fragment_shop_close layout, whose root is a RelativeLayout, to seven typed fields: an
 * ImageView, a RelativeLayout, a LinearLayout and four TextViews. Both inflate overloads end in
 * bind, which checks the seven ids in order. It either returns the full holder or throws, naming
 * the first missing id.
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

public final class FragmentShopCloseBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which getRoot returns and bind casts to; a layout root of another
   * type fails that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView FragmentCloseShopCanceliv;

  @NonNull
  public final RelativeLayout FragmentCloseShopCancellayout;

  @NonNull
  public final LinearLayout FragmentCloseShopNewaddresslayout;

  /**
   * The three shift TextViews are separate required views; removing any one from the layout makes
   * bind throw.
   */
  @NonNull
  public final TextView FragmentCloseShopShift1tv;

  @NonNull
  public final TextView FragmentCloseShopShift2tv;

  @NonNull
  public final TextView FragmentCloseShopShift3tv;

  @NonNull
  public final TextView shopcloseDetail;

  private FragmentShopCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView FragmentCloseShopCanceliv,
      @NonNull RelativeLayout FragmentCloseShopCancellayout,
      @NonNull LinearLayout FragmentCloseShopNewaddresslayout,
      @NonNull TextView FragmentCloseShopShift1tv, @NonNull TextView FragmentCloseShopShift2tv,
      @NonNull TextView FragmentCloseShopShift3tv, @NonNull TextView shopcloseDetail) {
    this.rootView = rootView;
    this.FragmentCloseShopCanceliv = FragmentCloseShopCanceliv;
    this.FragmentCloseShopCancellayout = FragmentCloseShopCancellayout;
    this.FragmentCloseShopNewaddresslayout = FragmentCloseShopNewaddresslayout;
    this.FragmentCloseShopShift1tv = FragmentCloseShopShift1tv;
    this.FragmentCloseShopShift2tv = FragmentCloseShopShift2tv;
    this.FragmentCloseShopShift3tv = FragmentCloseShopShift3tv;
    this.shopcloseDetail = shopcloseDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a root that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is the layout's root and not the parent.
    // addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCloseBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // For example, if the cancel image and cancel layout are found but
    // R.id.FragmentCloseShop_newaddresslayout is not, the break leaves id at that value and the
    // four later ids are not checked.
    missingId: {
      id = R.id.FragmentCloseShop_canceliv;
      ImageView FragmentCloseShopCanceliv = ViewBindings.findChildViewById(rootView, id);
      if (FragmentCloseShopCanceliv == null) {
        break missingId;
      }

      id = R.id.FragmentCloseShop_cancellayout;
      RelativeLayout FragmentCloseShopCancellayout = ViewBindings.findChildViewById(rootView, id);
      if (FragmentCloseShopCancellayout == null) {
        break missingId;
      }

      id = R.id.FragmentCloseShop_newaddresslayout;
      LinearLayout FragmentCloseShopNewaddresslayout = ViewBindings.findChildViewById(rootView, id);
      if (FragmentCloseShopNewaddresslayout == null) {
        break missingId;
      }

      id = R.id.FragmentCloseShop_shift1tv;
      TextView FragmentCloseShopShift1tv = ViewBindings.findChildViewById(rootView, id);
      if (FragmentCloseShopShift1tv == null) {
        break missingId;
      }

      id = R.id.FragmentCloseShop_shift2tv;
      TextView FragmentCloseShopShift2tv = ViewBindings.findChildViewById(rootView, id);
      if (FragmentCloseShopShift2tv == null) {
        break missingId;
      }

      id = R.id.FragmentCloseShop_shift3tv;
      TextView FragmentCloseShopShift3tv = ViewBindings.findChildViewById(rootView, id);
      if (FragmentCloseShopShift3tv == null) {
        break missingId;
      }

      // This last id lacks the FragmentCloseShop prefix but is looked up under the same root.
      id = R.id.shopclose_detail;
      TextView shopcloseDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopcloseDetail == null) {
        break missingId;
      }

      // Built only when all seven lookups returned views.
      return new FragmentShopCloseBinding((RelativeLayout) rootView, FragmentCloseShopCanceliv,
          FragmentCloseShopCancellayout, FragmentCloseShopNewaddresslayout,
          FragmentCloseShopShift1tv, FragmentCloseShopShift2tv, FragmentCloseShopShift3tv,
          shopcloseDetail);
    }
    // The message carries the resource name of the id the block broke on, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
