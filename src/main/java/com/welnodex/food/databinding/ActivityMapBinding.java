/*
 * Holds typed references to the views of the map screen layout, so callers reach them through
 * fields instead of repeated findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods or hands an existing view tree to bind. Both routes end in bind,
 * which looks up every required id and fails fast with an exception naming the first missing one.
 * Only after all lookups succeed does bind run the private constructor, and the nine final
 * references stay fixed from then on.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.neshan.mapsdk.MapView;

/**
 * Instances exist only through bind, since the constructor is private, so every field is non-null
 * once an object is returned.
 */
public final class ActivityMapBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so a layout whose root is another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MainActivityAddresstitletv;

  @NonNull
  public final LinearLayout MainActivityBackbutton;

  @NonNull
  public final FloatingActionButton MainActivityLocationbutton;

  @NonNull
  public final ImageView MainActivityPiniv;

  @NonNull
  public final Spinner MapActivityCityspinner;

  @NonNull
  public final View MapActivityView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Held as a plain reference; nothing here forwards lifecycle calls to the map view.
   */
  @NonNull
  public final MapView map;

  private ActivityMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView MainActivityAddresstitletv, @NonNull LinearLayout MainActivityBackbutton,
      @NonNull FloatingActionButton MainActivityLocationbutton,
      @NonNull ImageView MainActivityPiniv, @NonNull Spinner MapActivityCityspinner,
      @NonNull View MapActivityView, @NonNull FrameLayout frameLayout, @NonNull MapView map) {
    this.rootView = rootView;
    this.MainActivityAddresstitletv = MainActivityAddresstitletv;
    this.MainActivityBackbutton = MainActivityBackbutton;
    this.MainActivityLocationbutton = MainActivityLocationbutton;
    this.MainActivityPiniv = MainActivityPiniv;
    this.MapActivityCityspinner = MapActivityCityspinner;
    this.MapActivityView = MapActivityView;
    this.frameLayout = frameLayout;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML are not turned into layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // refused here and done by hand below, so inflate returns the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so callers that
    // attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first null jumps out of this block with id still
    // holding the failing id. For example, if both the title text and the map are absent, only the
    // title text's id is reported.
    missingId: {
      id = R.id.MainActivity_addresstitletv;
      TextView MainActivityAddresstitletv = ViewBindings.findChildViewById(rootView, id);
      if (MainActivityAddresstitletv == null) {
        break missingId;
      }

      id = R.id.MainActivity_backbutton;
      LinearLayout MainActivityBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (MainActivityBackbutton == null) {
        break missingId;
      }

      id = R.id.MainActivity_locationbutton;
      FloatingActionButton MainActivityLocationbutton = ViewBindings.findChildViewById(rootView, id);
      if (MainActivityLocationbutton == null) {
        break missingId;
      }

      id = R.id.MainActivity_piniv;
      ImageView MainActivityPiniv = ViewBindings.findChildViewById(rootView, id);
      if (MainActivityPiniv == null) {
        break missingId;
      }

      id = R.id.MapActivity_cityspinner;
      Spinner MapActivityCityspinner = ViewBindings.findChildViewById(rootView, id);
      if (MapActivityCityspinner == null) {
        break missingId;
      }

      id = R.id.MapActivity_view;
      View MapActivityView = ViewBindings.findChildViewById(rootView, id);
      if (MapActivityView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityMapBinding((LinearLayout) rootView, MainActivityAddresstitletv,
          MainActivityBackbutton, MainActivityLocationbutton, MainActivityPiniv,
          MapActivityCityspinner, MapActivityView, frameLayout, map);
    }
    // The message carries the readable resource name, such as
    // com.welnodex.food:id/MainActivity_addresstitletv, instead of the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
