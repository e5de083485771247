/*
 * Gives typed access to the recycler_user_address layout: a RelativeLayout root with a
 * LinearLayout, two RelativeLayout containers, two text views and an image below it. The inflate
 * overloads inflate the layout detached, attach it to a parent only when asked, and finish in
 * bind. bind resolves the six children by ID one after another and builds the binding only when
 * every one is found; otherwise it throws with the resource name of the first gap.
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

public final class RecyclerUserAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RecyclerUserAddressAddresslayout;

  @NonNull
  public final TextView RecyclerUserAddressAddressnametv;

  @NonNull
  public final TextView RecyclerUserAddressAddresstv;

  @NonNull
  public final ImageView RecyclerUserAddressCircleiv;

  @NonNull
  public final RelativeLayout RecyclerUserAddressDeletebutton;

  /**
   * Found by ID under the root, so unlike the root field it is a separate view; getRoot never
   * returns this one.
   */
  @NonNull
  public final LinearLayout RecyclerUserAddressMainlayout;

  private RecyclerUserAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RecyclerUserAddressAddresslayout,
      @NonNull TextView RecyclerUserAddressAddressnametv,
      @NonNull TextView RecyclerUserAddressAddresstv,
      @NonNull ImageView RecyclerUserAddressCircleiv,
      @NonNull RelativeLayout RecyclerUserAddressDeletebutton,
      @NonNull LinearLayout RecyclerUserAddressMainlayout) {
    this.rootView = rootView;
    this.RecyclerUserAddressAddresslayout = RecyclerUserAddressAddresslayout;
    this.RecyclerUserAddressAddressnametv = RecyclerUserAddressAddressnametv;
    this.RecyclerUserAddressAddresstv = RecyclerUserAddressAddresstv;
    this.RecyclerUserAddressCircleiv = RecyclerUserAddressCircleiv;
    this.RecyclerUserAddressDeletebutton = RecyclerUserAddressDeletebutton;
    this.RecyclerUserAddressMainlayout = RecyclerUserAddressMainlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate hand back the layout root rather than parent, which bind relies on;
    // parent, if given, still shapes the layout params, and must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.recycler_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerUserAddressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Lookups go address layout, name, address text, circle image, delete button, main layout;
    // with just the delete button and main layout missing, id still holds the delete button ID, so
    // RecyclerUserAddress_deletebutton is named.
    missingId: {
      id = R.id.RecyclerUserAddress_addresslayout;
      RelativeLayout RecyclerUserAddressAddresslayout = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerUserAddressAddresslayout == null) {
        break missingId;
      }

      id = R.id.RecyclerUserAddress_addressnametv;
      TextView RecyclerUserAddressAddressnametv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerUserAddressAddressnametv == null) {
        break missingId;
      }

      id = R.id.RecyclerUserAddress_addresstv;
      TextView RecyclerUserAddressAddresstv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerUserAddressAddresstv == null) {
        break missingId;
      }

      id = R.id.RecyclerUserAddress_circleiv;
      ImageView RecyclerUserAddressCircleiv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerUserAddressCircleiv == null) {
        break missingId;
      }

      id = R.id.RecyclerUserAddress_deletebutton;
      RelativeLayout RecyclerUserAddressDeletebutton = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerUserAddressDeletebutton == null) {
        break missingId;
      }

      id = R.id.RecyclerUserAddress_mainlayout;
      LinearLayout RecyclerUserAddressMainlayout = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerUserAddressMainlayout == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other view type throws ClassCastException at this
      // cast.
      return new RecyclerUserAddressBinding((RelativeLayout) rootView,
          RecyclerUserAddressAddresslayout, RecyclerUserAddressAddressnametv,
          RecyclerUserAddressAddresstv, RecyclerUserAddressCircleiv,
          RecyclerUserAddressDeletebutton, RecyclerUserAddressMainlayout);
    }
    // The message carries the full resource name, for example ending in
    // com.welnodex.food:id/RecyclerUserAddress_circleiv when the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
