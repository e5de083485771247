/*
 * Holds typed references to the four required views of the fragment_login_phone layout, whose root
 * is a FrameLayout. A binding is obtained through inflate, which inflates the layout and delegates
 * to bind, or through bind on an existing root. bind checks the ids in a fixed order and builds
 * the binding only when all four are found. Otherwise it throws NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText LoginPhoneFragmentPhoneed;

  /**
   * Typed as CheckBox; the view under PhoneFragment_checkbox must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBox PhoneFragmentCheckbox;

  @NonNull
  public final RelativeLayout PhoneFragmentNextButton;

  @NonNull
  public final TextView PhoneFragmentPrivacyTv;

  private FragmentLoginPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull EditText LoginPhoneFragmentPhoneed, @NonNull CheckBox PhoneFragmentCheckbox,
      @NonNull RelativeLayout PhoneFragmentNextButton,
      @NonNull TextView PhoneFragmentPrivacyTv) {
    this.rootView = rootView;
    this.LoginPhoneFragmentPhoneed = LoginPhoneFragmentPhoneed;
    this.PhoneFragmentCheckbox = PhoneFragmentCheckbox;
    this.PhoneFragmentNextButton = PhoneFragmentNextButton;
    this.PhoneFragmentPrivacyTv = PhoneFragmentPrivacyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by the addView below, not
    // by the inflater.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // With the phone field and the privacy text both absent, lookup stops here and the message
      // names LoginPhoneFragment_phoneed; the later ids are not checked.
      id = R.id.LoginPhoneFragment_phoneed;
      EditText LoginPhoneFragmentPhoneed = ViewBindings.findChildViewById(rootView, id);
      if (LoginPhoneFragmentPhoneed == null) {
        break missingId;
      }

      id = R.id.PhoneFragment_checkbox;
      CheckBox PhoneFragmentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (PhoneFragmentCheckbox == null) {
        break missingId;
      }

      id = R.id.PhoneFragment_NextButton;
      RelativeLayout PhoneFragmentNextButton = ViewBindings.findChildViewById(rootView, id);
      if (PhoneFragmentNextButton == null) {
        break missingId;
      }

      id = R.id.PhoneFragment_PrivacyTv;
      TextView PhoneFragmentPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (PhoneFragmentPrivacyTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after all children were found, so a wrong root type
      // is reported only when every child is present.
      return new FragmentLoginPhoneBinding((FrameLayout) rootView, LoginPhoneFragmentPhoneed,
          PhoneFragmentCheckbox, PhoneFragmentNextButton, PhoneFragmentPrivacyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
