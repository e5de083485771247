/*
 * Holds typed references to the fragment_login_detail layout: two EditText fields and a
 * RelativeLayout, under a FrameLayout root. inflate inflates the layout and calls bind. bind looks
 * up each id and either returns a full binding or throws for the first missing one, so no binding
 * with a null field is ever built.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class FragmentLoginDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText DetailFragmentIntroEd;

  @NonNull
  public final EditText DetailFragmentNameEd;

  @NonNull
  public final RelativeLayout DetailFragmentNextButton;

  private FragmentLoginDetailBinding(@NonNull FrameLayout rootView,
      @NonNull EditText DetailFragmentIntroEd, @NonNull EditText DetailFragmentNameEd,
      @NonNull RelativeLayout DetailFragmentNextButton) {
    // Each field just stores the view passed in; the references are final and are not refreshed if
    // the views are later removed or replaced.
    this.rootView = rootView;
    this.DetailFragmentIntroEd = DetailFragmentIntroEd;
    this.DetailFragmentNameEd = DetailFragmentNameEd;
    this.DetailFragmentNextButton = DetailFragmentNextButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_detail, parent, false);
    // The inflater was told not to attach, so this addView is the only attach; passing true with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // id keeps the value set just before each failed lookup, so breaking out of this block leaves
    // the missing id for the message below.
    missingId: {
      id = R.id.DetailFragment_IntroEd;
      EditText DetailFragmentIntroEd = ViewBindings.findChildViewById(rootView, id);
      if (DetailFragmentIntroEd == null) {
        break missingId;
      }

      id = R.id.DetailFragment_NameEd;
      EditText DetailFragmentNameEd = ViewBindings.findChildViewById(rootView, id);
      if (DetailFragmentNameEd == null) {
        break missingId;
      }

      id = R.id.DetailFragment_NextButton;
      RelativeLayout DetailFragmentNextButton = ViewBindings.findChildViewById(rootView, id);
      if (DetailFragmentNextButton == null) {
        break missingId;
      }

      return new FragmentLoginDetailBinding((FrameLayout) rootView, DetailFragmentIntroEd,
          DetailFragmentNameEd, DetailFragmentNextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
