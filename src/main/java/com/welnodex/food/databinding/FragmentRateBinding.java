/*
 * Binds the fragment_rate layout, rooted in a LinearLayout, to typed fields: two RatingBars, an
 * EditText, three TextViews and two LinearLayouts. Callers get a binding from either inflate
 * overload, which inflates the layout and passes its root to bind, or they call bind on a root
 * they already have. bind looks up the eight ids in a fixed order and either builds the holder or
 * throws, naming the first id not found. A returned binding therefore never holds a null view.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class FragmentRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar RateFragmentDeliveryRatingBar;

  @NonNull
  public final EditText RateFragmentOrderComment;

  @NonNull
  public final TextView RateFragmentOrderDatetv;

  @NonNull
  public final RatingBar RateFragmentOrderRatingBar;

  @NonNull
  public final TextView RateFragmentShopNametv;

  @NonNull
  public final LinearLayout RateFragmentSubmitlayout;

  /**
   * This field and the next use ShowmarketFragment ids, looked up only under this root, so the
   * same TextView id in the support layout is a separate view.
   */
  @NonNull
  public final LinearLayout ShowmarketFragmentAddressLayout;

  @NonNull
  public final TextView ShowmarketFragmentAddressTv;

  private FragmentRateBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar RateFragmentDeliveryRatingBar,
      @NonNull EditText RateFragmentOrderComment, @NonNull TextView RateFragmentOrderDatetv,
      @NonNull RatingBar RateFragmentOrderRatingBar, @NonNull TextView RateFragmentShopNametv,
      @NonNull LinearLayout RateFragmentSubmitlayout,
      @NonNull LinearLayout ShowmarketFragmentAddressLayout,
      @NonNull TextView ShowmarketFragmentAddressTv) {
    this.rootView = rootView;
    this.RateFragmentDeliveryRatingBar = RateFragmentDeliveryRatingBar;
    this.RateFragmentOrderComment = RateFragmentOrderComment;
    this.RateFragmentOrderDatetv = RateFragmentOrderDatetv;
    this.RateFragmentOrderRatingBar = RateFragmentOrderRatingBar;
    this.RateFragmentShopNametv = RateFragmentShopNametv;
    this.RateFragmentSubmitlayout = RateFragmentSubmitlayout;
    this.ShowmarketFragmentAddressLayout = ShowmarketFragmentAddressLayout;
    this.ShowmarketFragmentAddressTv = ShowmarketFragmentAddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the call returns the layout root itself
    // rather than the parent. Attaching, when asked, happens through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // Eight checks, each setting id before its lookup. For example, if only
    // RateFragment_submitlayout is absent, the first five lookups succeed, the sixth breaks with
    // id equal to R.id.RateFragment_submitlayout, and the two ShowmarketFragment ids are never
    // checked.
    missingId: {
      id = R.id.RateFragment_deliveryRatingBar;
      RatingBar RateFragmentDeliveryRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (RateFragmentDeliveryRatingBar == null) {
        break missingId;
      }

      id = R.id.RateFragment_orderComment;
      EditText RateFragmentOrderComment = ViewBindings.findChildViewById(rootView, id);
      if (RateFragmentOrderComment == null) {
        break missingId;
      }

      id = R.id.RateFragment_orderDatetv;
      TextView RateFragmentOrderDatetv = ViewBindings.findChildViewById(rootView, id);
      if (RateFragmentOrderDatetv == null) {
        break missingId;
      }

      id = R.id.RateFragment_orderRatingBar;
      RatingBar RateFragmentOrderRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (RateFragmentOrderRatingBar == null) {
        break missingId;
      }

      id = R.id.RateFragment_shopNametv;
      TextView RateFragmentShopNametv = ViewBindings.findChildViewById(rootView, id);
      if (RateFragmentShopNametv == null) {
        break missingId;
      }

      id = R.id.RateFragment_submitlayout;
      LinearLayout RateFragmentSubmitlayout = ViewBindings.findChildViewById(rootView, id);
      if (RateFragmentSubmitlayout == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_AddressLayout;
      LinearLayout ShowmarketFragmentAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentAddressLayout == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_AddressTv;
      TextView ShowmarketFragmentAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentAddressTv == null) {
        break missingId;
      }

      // All eight views are known non-null here; the root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentRateBinding((LinearLayout) rootView, RateFragmentDeliveryRatingBar,
          RateFragmentOrderComment, RateFragmentOrderDatetv, RateFragmentOrderRatingBar,
          RateFragmentShopNametv, RateFragmentSubmitlayout, ShowmarketFragmentAddressLayout,
          ShowmarketFragmentAddressTv);
    }
    // The id reaching this point is always the one whose lookup returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
