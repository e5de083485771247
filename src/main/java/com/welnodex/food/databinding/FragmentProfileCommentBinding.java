/*
 * Binds the profile-comment layout, a LinearLayout root with a back button, a RecyclerView, a
 * shimmer container and an address row, to five typed fields. Both inflate overloads inflate
 * R.layout.fragment_profile_comment without attaching it and then call bind. bind resolves the
 * five ids in order and builds the binding only if all are present; otherwise it throws with the
 * first missing id's name.
 */
package com.welnodex.food.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class FragmentProfileCommentBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ProfileCommentFragmentBackButton;

  @NonNull
  public final RecyclerView ProfileCommentFragmentRecycler;

  @NonNull
  public final LinearLayout ProfileCommentFragmentShimmerViewContainer;

  /**
   * FragmentProfileInvoiceBinding looks up the same two address ids. Each binding searches only
   * its own root, so the two screens do not share view instances.
   */
  @NonNull
  public final LinearLayout ShowmarketFragmentAddressLayout;

  @NonNull
  public final TextView ShowmarketFragmentAddressTv;

  /**
   * Only bind calls this in the code shown, after every lookup has returned a non-null view.
   */
  private FragmentProfileCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ProfileCommentFragmentBackButton,
      @NonNull RecyclerView ProfileCommentFragmentRecycler,
      @NonNull LinearLayout ProfileCommentFragmentShimmerViewContainer,
      @NonNull LinearLayout ShowmarketFragmentAddressLayout,
      @NonNull TextView ShowmarketFragmentAddressTv) {
    this.rootView = rootView;
    this.ProfileCommentFragmentBackButton = ProfileCommentFragmentBackButton;
    this.ProfileCommentFragmentRecycler = ProfileCommentFragmentRecycler;
    this.ProfileCommentFragmentShimmerViewContainer = ProfileCommentFragmentShimmerViewContainer;
    this.ShowmarketFragmentAddressLayout = ShowmarketFragmentAddressLayout;
    this.ShowmarketFragmentAddressTv = ShowmarketFragmentAddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root carries no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false so inflate returns the
    // layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_profile_comment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view, and id holds the id being checked when the break runs.
   * Example: with the back button and recycler present but the shimmer container absent, id is
   * R.id.ProfileCommentFragment_shimmer_view_container and the two address lookups never run.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentProfileCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ProfileCommentFragment_BackButton;
      RelativeLayout ProfileCommentFragmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ProfileCommentFragmentBackButton == null) {
        break missingId;
      }

      id = R.id.ProfileCommentFragment_recycler;
      RecyclerView ProfileCommentFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ProfileCommentFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.ProfileCommentFragment_shimmer_view_container;
      // A view found under this id but of a class other than LinearLayout throws
      // ClassCastException at this assignment rather than reaching the missing-id path.
      LinearLayout ProfileCommentFragmentShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ProfileCommentFragmentShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_AddressLayout;
      LinearLayout ShowmarketFragmentAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentAddressLayout == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_AddressTv;
      TextView ShowmarketFragmentAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentAddressTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentProfileCommentBinding((LinearLayout) rootView,
          ProfileCommentFragmentBackButton, ProfileCommentFragmentRecycler,
          ProfileCommentFragmentShimmerViewContainer, ShowmarketFragmentAddressLayout,
          ShowmarketFragmentAddressTv);
    }
    // Reached only through a break; the resource name of the failed id becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
