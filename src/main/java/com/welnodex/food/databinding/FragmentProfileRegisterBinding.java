/*
 * Binds the views of the fragment_profile_register layout, whose root is a LinearLayout, to typed
 * fields: four EditTexts, two Spinners, a RecyclerView, a LinearLayout and a RelativeLayout.
 * Callers get a binding from either inflate overload, which inflates the layout and passes its
 * root to bind, or they call bind on a root they already hold. bind looks each view up by id in a
 * fixed order. It either builds the holder with all nine views or throws, naming the first id it
 * could not find.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

/**
 * Instances come only from bind, through the private constructor, so every public field of a
 * returned binding refers to a view that was found under the root.
 */
public final class FragmentProfileRegisterBinding implements ViewBinding {
  /**
   * The same view object bind received, kept so getRoot can hand it back to a fragment or
   * container for display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ProfileRegisterFragmentAddressEd;

  @NonNull
  public final Spinner ProfileRegisterFragmentCategorySpinner;

  @NonNull
  public final Spinner ProfileRegisterFragmentCitySpinner;

  @NonNull
  public final EditText ProfileRegisterFragmentNameEd;

  @NonNull
  public final EditText ProfileRegisterFragmentPhoneEd;

  @NonNull
  public final LinearLayout ProfileRegisterFragmentPrposeButton;

  @NonNull
  public final RecyclerView ProfileRegisterFragmentRecyclerview;

  @NonNull
  public final EditText ProfileRegisterFragmentVendorEd;

  /**
   * Its id carries the ShowmarketFragment prefix, yet bind looks it up under this layout's root
   * like the rest.
   */
  @NonNull
  public final RelativeLayout ShowmarketFragmentItem1button;

  /**
   * Only stores references; all null checks happen in bind before this runs.
   */
  private FragmentProfileRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ProfileRegisterFragmentAddressEd,
      @NonNull Spinner ProfileRegisterFragmentCategorySpinner,
      @NonNull Spinner ProfileRegisterFragmentCitySpinner,
      @NonNull EditText ProfileRegisterFragmentNameEd,
      @NonNull EditText ProfileRegisterFragmentPhoneEd,
      @NonNull LinearLayout ProfileRegisterFragmentPrposeButton,
      @NonNull RecyclerView ProfileRegisterFragmentRecyclerview,
      @NonNull EditText ProfileRegisterFragmentVendorEd,
      @NonNull RelativeLayout ShowmarketFragmentItem1button) {
    this.rootView = rootView;
    this.ProfileRegisterFragmentAddressEd = ProfileRegisterFragmentAddressEd;
    this.ProfileRegisterFragmentCategorySpinner = ProfileRegisterFragmentCategorySpinner;
    this.ProfileRegisterFragmentCitySpinner = ProfileRegisterFragmentCitySpinner;
    this.ProfileRegisterFragmentNameEd = ProfileRegisterFragmentNameEd;
    this.ProfileRegisterFragmentPhoneEd = ProfileRegisterFragmentPhoneEd;
    this.ProfileRegisterFragmentPrposeButton = ProfileRegisterFragmentPrposeButton;
    this.ProfileRegisterFragmentRecyclerview = ProfileRegisterFragmentRecyclerview;
    this.ProfileRegisterFragmentVendorEd = ProfileRegisterFragmentVendorEd;
    this.ShowmarketFragmentItem1button = ShowmarketFragmentItem1button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from it, but
    // attaching is done by hand below. LayoutInflater returns the parent instead of the inflated
    // root when asked to attach, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_profile_register, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRegisterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // Lookups stop at the first miss. For example, if the address field is found but the category
    // spinner is not, the break happens with id set to
    // R.id.ProfileRegisterFragment_categorySpinner, and the seven later ids are never checked.
    missingId: {
      id = R.id.ProfileRegisterFragment_addressEd;
      EditText ProfileRegisterFragmentAddressEd = ViewBindings.findChildViewById(rootView, id);
      if (ProfileRegisterFragmentAddressEd == null) {
        break missingId;
      }

      id = R.id.ProfileRegisterFragment_categorySpinner;
      Spinner ProfileRegisterFragmentCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (ProfileRegisterFragmentCategorySpinner == null) {
        break missingId;
      }

      id = R.id.ProfileRegisterFragment_citySpinner;
      Spinner ProfileRegisterFragmentCitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (ProfileRegisterFragmentCitySpinner == null) {
        break missingId;
      }

      id = R.id.ProfileRegisterFragment_nameEd;
      EditText ProfileRegisterFragmentNameEd = ViewBindings.findChildViewById(rootView, id);
      if (ProfileRegisterFragmentNameEd == null) {
        break missingId;
      }

      id = R.id.ProfileRegisterFragment_phoneEd;
      EditText ProfileRegisterFragmentPhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (ProfileRegisterFragmentPhoneEd == null) {
        break missingId;
      }

      id = R.id.ProfileRegisterFragment_prposeButton;
      LinearLayout ProfileRegisterFragmentPrposeButton = ViewBindings.findChildViewById(rootView, id);
      if (ProfileRegisterFragmentPrposeButton == null) {
        break missingId;
      }

      id = R.id.ProfileRegisterFragment_recyclerview;
      RecyclerView ProfileRegisterFragmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ProfileRegisterFragmentRecyclerview == null) {
        break missingId;
      }

      id = R.id.ProfileRegisterFragment_vendorEd;
      EditText ProfileRegisterFragmentVendorEd = ViewBindings.findChildViewById(rootView, id);
      if (ProfileRegisterFragmentVendorEd == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_item1button;
      RelativeLayout ShowmarketFragmentItem1button = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentItem1button == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // even when all nine children are present.
      return new FragmentProfileRegisterBinding((LinearLayout) rootView,
          ProfileRegisterFragmentAddressEd, ProfileRegisterFragmentCategorySpinner,
          ProfileRegisterFragmentCitySpinner, ProfileRegisterFragmentNameEd,
          ProfileRegisterFragmentPhoneEd, ProfileRegisterFragmentPrposeButton,
          ProfileRegisterFragmentRecyclerview, ProfileRegisterFragmentVendorEd,
          ShowmarketFragmentItem1button);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the missing view rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
