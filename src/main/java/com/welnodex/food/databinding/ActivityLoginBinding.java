/*
 * Binds the activity_login layout: a LinearLayout root holding one FrameLayout with id
 * LoginActivity_Fragmentlayout. inflate expands the layout and calls bind. bind returns the
 * binding, or throws a NullPointerException naming that id when it is not found.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout LoginActivityFragmentlayout;

  /**
   * Private; bind is the only caller and passes a frame it has found, so it is non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout LoginActivityFragmentlayout) {
    this.rootView = rootView;
    this.LoginActivityFragmentlayout = LoginActivityFragmentlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached in the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.LoginActivity_Fragmentlayout;
      FrameLayout LoginActivityFragmentlayout = ViewBindings.findChildViewById(rootView, id);
      if (LoginActivityFragmentlayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout makes a layout with another root type throw a
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, LoginActivityFragmentlayout);
    }
    // With a single lookup, id here is always R.id.LoginActivity_Fragmentlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
