/*
 * Binds the fragment_credit layout to six views under a RelativeLayout root: four LinearLayouts
 * used as buttons, a RelativeLayout back button and an EditText. inflate loads the layout and
 * passes its root to bind. bind checks the six ids one after another and constructs the binding
 * only when every one resolves. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing id.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

/**
 * All six view fields are final and non-null once the private constructor runs, so callers can use
 * them without null checks.
 */
public final class FragmentCreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout FragmentCredit100000button;

  @NonNull
  public final LinearLayout FragmentCredit200000button;

  @NonNull
  public final LinearLayout FragmentCredit50000button;

  /**
   * Unlike the four LinearLayout button fields, this one is a RelativeLayout, matching its element
   * in the layout.
   */
  @NonNull
  public final RelativeLayout FragmentCreditBackButton;

  @NonNull
  public final LinearLayout FragmentCreditPaybutton;

  @NonNull
  public final EditText FragmentCreditPriceed;

  private FragmentCreditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout FragmentCredit100000button,
      @NonNull LinearLayout FragmentCredit200000button,
      @NonNull LinearLayout FragmentCredit50000button,
      @NonNull RelativeLayout FragmentCreditBackButton,
      @NonNull LinearLayout FragmentCreditPaybutton, @NonNull EditText FragmentCreditPriceed) {
    this.rootView = rootView;
    this.FragmentCredit100000button = FragmentCredit100000button;
    this.FragmentCredit200000button = FragmentCredit200000button;
    this.FragmentCredit50000button = FragmentCredit50000button;
    this.FragmentCreditBackButton = FragmentCreditBackButton;
    this.FragmentCreditPaybutton = FragmentCreditPaybutton;
    this.FragmentCreditPriceed = FragmentCreditPriceed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachRoot false keeps the container's layout params but leaves
    // attaching to the explicit addView call.
    View root = inflater.inflate(R.layout.fragment_credit, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The check order decides which id gets reported: if FragmentCredit_50000button and
    // FragmentCredit_priceed are both absent, the block stops at 50000button, the third lookup,
    // and priceed is never examined.
    missingId: {
      id = R.id.FragmentCredit_100000button;
      LinearLayout FragmentCredit100000button = ViewBindings.findChildViewById(rootView, id);
      if (FragmentCredit100000button == null) {
        break missingId;
      }

      id = R.id.FragmentCredit_200000button;
      LinearLayout FragmentCredit200000button = ViewBindings.findChildViewById(rootView, id);
      if (FragmentCredit200000button == null) {
        break missingId;
      }

      id = R.id.FragmentCredit_50000button;
      LinearLayout FragmentCredit50000button = ViewBindings.findChildViewById(rootView, id);
      if (FragmentCredit50000button == null) {
        break missingId;
      }

      id = R.id.FragmentCredit_BackButton;
      RelativeLayout FragmentCreditBackButton = ViewBindings.findChildViewById(rootView, id);
      if (FragmentCreditBackButton == null) {
        break missingId;
      }

      id = R.id.FragmentCredit_paybutton;
      LinearLayout FragmentCreditPaybutton = ViewBindings.findChildViewById(rootView, id);
      if (FragmentCreditPaybutton == null) {
        break missingId;
      }

      id = R.id.FragmentCredit_priceed;
      EditText FragmentCreditPriceed = ViewBindings.findChildViewById(rootView, id);
      if (FragmentCreditPriceed == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the getRoot return type; a root of any other type fails
      // here with ClassCastException.
      return new FragmentCreditBinding((RelativeLayout) rootView, FragmentCredit100000button,
          FragmentCredit200000button, FragmentCredit50000button, FragmentCreditBackButton,
          FragmentCreditPaybutton, FragmentCreditPriceed);
    }
    // The message uses the resource name rather than the raw integer id, so it stays readable in a
    // crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
