/*
 * Binds the fragment_user_address_list layout to five typed child references: an ImageView, a
 * RelativeLayout, a RecyclerView and two LinearLayouts, all under a RelativeLayout root. Both
 * inflate overloads end in bind. bind finds each child by id and builds the object only when none
 * is missing; otherwise it throws, naming the first missing id. After that, callers read the
 * public final fields and display getRoot.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class FragmentUserAddressListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to RelativeLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView FragmentUserAddressCanceliv;

  @NonNull
  public final RelativeLayout FragmentUserAddressCancellayout;

  @NonNull
  public final LinearLayout FragmentUserAddressNewaddresslayout;

  @NonNull
  public final RecyclerView FragmentUserAddressRecycler;

  @NonNull
  public final LinearLayout FragmentUserAddressShimmerViewContainer;

  /**
   * Private, so bind is the only way to create an instance, and it passes non-null views in the
   * order of its lookups.
   */
  private FragmentUserAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView FragmentUserAddressCanceliv,
      @NonNull RelativeLayout FragmentUserAddressCancellayout,
      @NonNull LinearLayout FragmentUserAddressNewaddresslayout,
      @NonNull RecyclerView FragmentUserAddressRecycler,
      @NonNull LinearLayout FragmentUserAddressShimmerViewContainer) {
    this.rootView = rootView;
    this.FragmentUserAddressCanceliv = FragmentUserAddressCanceliv;
    this.FragmentUserAddressCancellayout = FragmentUserAddressCancellayout;
    this.FragmentUserAddressNewaddresslayout = FragmentUserAddressNewaddresslayout;
    this.FragmentUserAddressRecycler = FragmentUserAddressRecycler;
    this.FragmentUserAddressShimmerViewContainer = FragmentUserAddressShimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is left detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams for it; attachment is
    // handled separately below.
    View root = inflater.inflate(R.layout.fragment_user_address_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAddressListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.FragmentUserAddress_canceliv;
      ImageView FragmentUserAddressCanceliv = ViewBindings.findChildViewById(rootView, id);
      if (FragmentUserAddressCanceliv == null) {
        break missingId;
      }

      id = R.id.FragmentUserAddress_cancellayout;
      RelativeLayout FragmentUserAddressCancellayout = ViewBindings.findChildViewById(rootView, id);
      if (FragmentUserAddressCancellayout == null) {
        break missingId;
      }

      id = R.id.FragmentUserAddress_newaddresslayout;
      LinearLayout FragmentUserAddressNewaddresslayout = ViewBindings.findChildViewById(rootView, id);
      if (FragmentUserAddressNewaddresslayout == null) {
        break missingId;
      }

      id = R.id.FragmentUserAddress_recycler;
      RecyclerView FragmentUserAddressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (FragmentUserAddressRecycler == null) {
        break missingId;
      }

      // The shimmer container is checked last; if it alone is missing, the error names
      // R.id.FragmentUserAddress_shimmer_view_container after all four earlier lookups have
      // already succeeded.
      id = R.id.FragmentUserAddress_shimmer_view_container;
      LinearLayout FragmentUserAddressShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (FragmentUserAddressShimmerViewContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new FragmentUserAddressListBinding((RelativeLayout) rootView,
          FragmentUserAddressCanceliv, FragmentUserAddressCancellayout,
          FragmentUserAddressNewaddresslayout, FragmentUserAddressRecycler,
          FragmentUserAddressShimmerViewContainer);
    }
    // The message carries the resolved name, such as
    // com.welnodex.food:id/FragmentUserAddress_recycler, instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
