/*
 * Binds the fragment_adress layout to two TextViews and a LinearLayout beneath a RelativeLayout
 * root. The inflate methods load the layout and hand the result to bind. bind looks up each id in
 * turn and either builds the binding or throws on the first id it cannot find.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

/**
 * Exposes the found views as public final fields, and only bind can create an instance.
 */
public final class FragmentAdressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FragmentAddressAddresstv;

  @NonNull
  public final TextView FragmentAddressButtontv;

  @NonNull
  public final LinearLayout FragmentAddressOkbutton;

  private FragmentAdressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView FragmentAddressAddresstv, @NonNull TextView FragmentAddressButtontv,
      @NonNull LinearLayout FragmentAddressOkbutton) {
    this.rootView = rootView;
    this.FragmentAddressAddresstv = FragmentAddressAddresstv;
    this.FragmentAddressButtontv = FragmentAddressButtontv;
    this.FragmentAddressOkbutton = FragmentAddressOkbutton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachRoot false so the parent only supplies layout params; the manual addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order addresstv, buttontv, okbutton; if both buttontv and okbutton are
    // absent, the break at buttontv leaves id set to that value, so only buttontv is reported.
    missingId: {
      id = R.id.FragmentAddress_addresstv;
      TextView FragmentAddressAddresstv = ViewBindings.findChildViewById(rootView, id);
      if (FragmentAddressAddresstv == null) {
        break missingId;
      }

      id = R.id.FragmentAddress_buttontv;
      TextView FragmentAddressButtontv = ViewBindings.findChildViewById(rootView, id);
      if (FragmentAddressButtontv == null) {
        break missingId;
      }

      id = R.id.FragmentAddress_okbutton;
      LinearLayout FragmentAddressOkbutton = ViewBindings.findChildViewById(rootView, id);
      if (FragmentAddressOkbutton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's root element
      // to be a RelativeLayout.
      return new FragmentAdressBinding((RelativeLayout) rootView, FragmentAddressAddresstv,
          FragmentAddressButtontv, FragmentAddressOkbutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
