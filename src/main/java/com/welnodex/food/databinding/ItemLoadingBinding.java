/*
 * Wraps the item_loading layout, whose RelativeLayout root holds a single AVLoadingIndicatorView
 * from the com.wang.avi library. inflate builds the view tree and passes it to bind. bind finds
 * the indicator by id and builds the binding, or throws naming that id if it is absent.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView itemLoadingWaitIndicator;

  private ItemLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView itemLoadingWaitIndicator) {
    this.rootView = rootView;
    this.itemLoadingWaitIndicator = itemLoadingWaitIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific LayoutParams; if
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.itemLoading_WaitIndicator;
      AVLoadingIndicatorView itemLoadingWaitIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadingWaitIndicator == null) {
        break missingId;
      }

      // The indicator was found, so only the RelativeLayout cast can still fail here.
      return new ItemLoadingBinding((RelativeLayout) rootView, itemLoadingWaitIndicator);
    }
    // The only id that can reach this line is R.id.itemLoading_WaitIndicator, so the message
    // always names the indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
