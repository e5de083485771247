/*
 * Binds the fragment_address_detail layout to typed view references: three EditText fields, an
 * ImageView and a LinearLayout under a RelativeLayout root. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * resolves every required id before it constructs the object, so a returned binding never holds a
 * null view. The first absent id aborts the call with a NullPointerException that names it.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

/**
 * The constructor is private, so instances come only from bind; each field is assigned once and
 * never changes afterwards.
 */
public final class FragmentAddressDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText FragmentAddressDetailAddressdetailed;

  @NonNull
  public final EditText FragmentAddressDetailAddressed;

  @NonNull
  public final EditText FragmentAddressDetailAddresstitleed;

  @NonNull
  public final ImageView FragmentAddressDetailCanceliv;

  @NonNull
  public final LinearLayout FragmentAddressDetailSetaddressbutton;

  /**
   * Stores the references exactly as bind found them and does not check them again; all null
   * checks happen in bind.
   */
  private FragmentAddressDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText FragmentAddressDetailAddressdetailed,
      @NonNull EditText FragmentAddressDetailAddressed,
      @NonNull EditText FragmentAddressDetailAddresstitleed,
      @NonNull ImageView FragmentAddressDetailCanceliv,
      @NonNull LinearLayout FragmentAddressDetailSetaddressbutton) {
    this.rootView = rootView;
    this.FragmentAddressDetailAddressdetailed = FragmentAddressDetailAddressdetailed;
    this.FragmentAddressDetailAddressed = FragmentAddressDetailAddressed;
    this.FragmentAddressDetailAddresstitleed = FragmentAddressDetailAddresstitleed;
    this.FragmentAddressDetailCanceliv = FragmentAddressDetailCanceliv;
    this.FragmentAddressDetailSetaddressbutton = FragmentAddressDetailSetaddressbutton;
  }

  /**
   * Returns the same RelativeLayout that bind cast from the view it was given, so this return type
   * must match the layout's top-level element.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always left false here and done by hand below.
    View root = inflater.inflate(R.layout.fragment_address_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // exception below, so the lookups act as a chain of guards.
    missingId: {
      id = R.id.FragmentAddressDetail_addressdetailed;
      EditText FragmentAddressDetailAddressdetailed = ViewBindings.findChildViewById(rootView, id);
      if (FragmentAddressDetailAddressdetailed == null) {
        break missingId;
      }

      id = R.id.FragmentAddressDetail_addressed;
      EditText FragmentAddressDetailAddressed = ViewBindings.findChildViewById(rootView, id);
      if (FragmentAddressDetailAddressed == null) {
        break missingId;
      }

      id = R.id.FragmentAddressDetail_addresstitleed;
      EditText FragmentAddressDetailAddresstitleed = ViewBindings.findChildViewById(rootView, id);
      if (FragmentAddressDetailAddresstitleed == null) {
        break missingId;
      }

      id = R.id.FragmentAddressDetail_canceliv;
      ImageView FragmentAddressDetailCanceliv = ViewBindings.findChildViewById(rootView, id);
      if (FragmentAddressDetailCanceliv == null) {
        break missingId;
      }

      id = R.id.FragmentAddressDetail_setaddressbutton;
      LinearLayout FragmentAddressDetailSetaddressbutton = ViewBindings.findChildViewById(rootView, id);
      if (FragmentAddressDetailSetaddressbutton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all five
      // children were found.
      return new FragmentAddressDetailBinding((RelativeLayout) rootView,
          FragmentAddressDetailAddressdetailed, FragmentAddressDetailAddressed,
          FragmentAddressDetailAddresstitleed, FragmentAddressDetailCanceliv,
          FragmentAddressDetailSetaddressbutton);
    }
    // Reached only through a break, with id still holding the lookup that failed. The name has the
    // form package:id/entry, for example com.welnodex.food:id/FragmentAddressDetail_addressed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
