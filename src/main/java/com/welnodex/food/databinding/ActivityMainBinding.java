/*
 * Binds the activity_main layout under a RelativeLayout root: a FrameLayout, a LinearLayout bottom
 * bar and a BottomNavigationView, all found by id, plus the root itself as container. inflate
 * expands the layout and calls bind, which throws a NullPointerException naming the first id not
 * found.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view, so container and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearBottombar;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearBottombar, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.frameLayout = frameLayout;
    this.linearBottombar = linearBottombar;
    this.navView = navView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params. Adding the root to it happens in the next step
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a RelativeLayout throws a
      // ClassCastException rather than the NullPointerException below.
      RelativeLayout container = (RelativeLayout) rootView;

      // From here id is set before each lookup, so a break leaves it on the failing view. For
      // example, if only nav_view is absent, the first two views are found and the error names
      // nav_view.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linear_bottombar;
      LinearLayout linearBottombar = ViewBindings.findChildViewById(rootView, id);
      if (linearBottombar == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, container, frameLayout,
          linearBottombar, navView);
    }
    // The message gives the full name, e.g. "com.welnodex.food:id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
