/*
 * Binds the profile-introduce form layout under a LinearLayout root. The form's text inputs,
 * spinners and buttons become eight typed fields. The inflate overloads inflate
 * R.layout.fragment_profile_introduce unattached, optionally add it to a parent, and pass it to
 * bind. bind looks up every id below the root in a fixed order and returns a binding only if all
 * eight exist; the first missing one is reported in a thrown exception. The binding sets no text,
 * adapters or listeners on the views; it only hands out references.
 */
package com.welnodex.food.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class FragmentProfileIntroduceBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed through getRoot and otherwise private.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null on a returned binding because bind checks each lookup
   * before calling the constructor.
   */
  @NonNull
  public final EditText ProfileIntroduceFragmentAddressEd;

  /**
   * Only the widget reference is stored; nothing here gives either spinner an adapter or a
   * selection, so the code using this binding has to supply them.
   */
  @NonNull
  public final Spinner ProfileIntroduceFragmentCategorySpinner;

  @NonNull
  public final Spinner ProfileIntroduceFragmentCitySpinner;

  @NonNull
  public final EditText ProfileIntroduceFragmentNameEd;

  @NonNull
  public final EditText ProfileIntroduceFragmentPhoneEd;

  @NonNull
  public final LinearLayout ProfileIntroduceFragmentPrposeButton;

  @NonNull
  public final EditText ProfileIntroduceFragmentVendorEd;

  /**
   * FragmentProfileBinding looks up the same id; each binding finds its own view within its own
   * root. Here it is the last lookup, so it is reported missing only when the other seven were
   * found.
   */
  @NonNull
  public final RelativeLayout ShowmarketFragmentItem1button;

  /**
   * Called in the code shown only from bind, once all eight views are known to exist.
   */
  private FragmentProfileIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ProfileIntroduceFragmentAddressEd,
      @NonNull Spinner ProfileIntroduceFragmentCategorySpinner,
      @NonNull Spinner ProfileIntroduceFragmentCitySpinner,
      @NonNull EditText ProfileIntroduceFragmentNameEd,
      @NonNull EditText ProfileIntroduceFragmentPhoneEd,
      @NonNull LinearLayout ProfileIntroduceFragmentPrposeButton,
      @NonNull EditText ProfileIntroduceFragmentVendorEd,
      @NonNull RelativeLayout ShowmarketFragmentItem1button) {
    this.rootView = rootView;
    this.ProfileIntroduceFragmentAddressEd = ProfileIntroduceFragmentAddressEd;
    this.ProfileIntroduceFragmentCategorySpinner = ProfileIntroduceFragmentCategorySpinner;
    this.ProfileIntroduceFragmentCitySpinner = ProfileIntroduceFragmentCitySpinner;
    this.ProfileIntroduceFragmentNameEd = ProfileIntroduceFragmentNameEd;
    this.ProfileIntroduceFragmentPhoneEd = ProfileIntroduceFragmentPhoneEd;
    this.ProfileIntroduceFragmentPrposeButton = ProfileIntroduceFragmentPrposeButton;
    this.ProfileIntroduceFragmentVendorEd = ProfileIntroduceFragmentVendorEd;
    this.ShowmarketFragmentItem1button = ShowmarketFragmentItem1button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout params are not derived from any container.
   */
  @NonNull
  public static FragmentProfileIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind while still using
    // the parent to build layout params; the optional add happens just below.
    View root = inflater.inflate(R.layout.fragment_profile_introduce, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight lookups run in the written order, and id is reassigned before each, so after a break
   * it identifies the view that was not found. Example: if the address input and both spinners are
   * found but the name input is missing, id is R.id.ProfileIntroduceFragment_nameEd and the phone,
   * button, vendor and item lookups are skipped.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentProfileIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return inside it, so the lines after the block run only
    // for a missing view.
    missingId: {
      id = R.id.ProfileIntroduceFragment_addressEd;
      // findChildViewById returns null when no descendant of rootView carries the id. A view with
      // the id but of another class throws ClassCastException at this assignment instead.
      EditText ProfileIntroduceFragmentAddressEd = ViewBindings.findChildViewById(rootView, id);
      if (ProfileIntroduceFragmentAddressEd == null) {
        break missingId;
      }

      id = R.id.ProfileIntroduceFragment_categorySpinner;
      Spinner ProfileIntroduceFragmentCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (ProfileIntroduceFragmentCategorySpinner == null) {
        break missingId;
      }

      id = R.id.ProfileIntroduceFragment_citySpinner;
      Spinner ProfileIntroduceFragmentCitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (ProfileIntroduceFragmentCitySpinner == null) {
        break missingId;
      }

      id = R.id.ProfileIntroduceFragment_nameEd;
      EditText ProfileIntroduceFragmentNameEd = ViewBindings.findChildViewById(rootView, id);
      if (ProfileIntroduceFragmentNameEd == null) {
        break missingId;
      }

      id = R.id.ProfileIntroduceFragment_phoneEd;
      EditText ProfileIntroduceFragmentPhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (ProfileIntroduceFragmentPhoneEd == null) {
        break missingId;
      }

      id = R.id.ProfileIntroduceFragment_prposeButton;
      LinearLayout ProfileIntroduceFragmentPrposeButton = ViewBindings.findChildViewById(rootView, id);
      if (ProfileIntroduceFragmentPrposeButton == null) {
        break missingId;
      }

      id = R.id.ProfileIntroduceFragment_vendorEd;
      EditText ProfileIntroduceFragmentVendorEd = ViewBindings.findChildViewById(rootView, id);
      if (ProfileIntroduceFragmentVendorEd == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_item1button;
      RelativeLayout ShowmarketFragmentItem1button = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentItem1button == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root class throws ClassCastException even with
      // all eight children present.
      return new FragmentProfileIntroduceBinding((LinearLayout) rootView,
          ProfileIntroduceFragmentAddressEd, ProfileIntroduceFragmentCategorySpinner,
          ProfileIntroduceFragmentCitySpinner, ProfileIntroduceFragmentNameEd,
          ProfileIntroduceFragmentPhoneEd, ProfileIntroduceFragmentPrposeButton,
          ProfileIntroduceFragmentVendorEd, ShowmarketFragmentItem1button);
    }
    // The message carries the full resource name, for example
    // "com.welnodex.food:id/ProfileIntroduceFragment_nameEd".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so inflate and bind need no throws clause;
    // its message ends with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
