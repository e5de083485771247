/*
 * Binds the splash screen layout, whose root is a RelativeLayout, to four typed fields: a loading
 * indicator, a video view, its enclosing layout and a plain view. Objects are built through
 * inflate or bind. bind checks each required id before building the object, so a returned instance
 * never holds a null reference.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. A tree whose root is not a RelativeLayout throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView BasketLaundryWaitIndicator;

  @NonNull
  public final View SplashActivityView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final LinearLayout videoViewLayout;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView BasketLaundryWaitIndicator, @NonNull View SplashActivityView,
      @NonNull VideoView videoView, @NonNull LinearLayout videoViewLayout) {
    this.rootView = rootView;
    this.BasketLaundryWaitIndicator = BasketLaundryWaitIndicator;
    this.SplashActivityView = SplashActivityView;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below so that bind always receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The indicator is checked first and the layout wrapper last, so when several ids are missing
    // the exception names the earliest one in this sequence.
    missingId: {
      id = R.id.BasketLaundry_WaitIndicator;
      AVLoadingIndicatorView BasketLaundryWaitIndicator = ViewBindings.findChildViewById(rootView, id);
      if (BasketLaundryWaitIndicator == null) {
        break missingId;
      }

      id = R.id.SplashActivity_view;
      View SplashActivityView = ViewBindings.findChildViewById(rootView, id);
      if (SplashActivityView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoView_layout;
      LinearLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, BasketLaundryWaitIndicator,
          SplashActivityView, videoView, videoViewLayout);
    }
    // id still holds the lookup that failed, because every assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
