/*
 * Binds the profile-invoice layout, a RelativeLayout root holding a RecyclerView, a shimmer
 * placeholder and an address row, to four typed fields. The inflate overloads inflate
 * R.layout.fragment_profile_invoice unattached and then call bind. bind checks the four ids in
 * order and throws with the first missing one's name rather than return an incomplete binding.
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

public final class FragmentProfileInvoiceBinding implements ViewBinding {
  /**
   * The layout root, already cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ProfileInvoiceFragmentRecycler;

  @NonNull
  public final LinearLayout ProfileInvoiceFragmentShimmer;

  /**
   * The same address ids are bound by FragmentProfileCommentBinding; here they are resolved only
   * inside this binding's root.
   */
  @NonNull
  public final LinearLayout ShowmarketFragmentAddressLayout;

  @NonNull
  public final TextView ShowmarketFragmentAddressTv;

  /**
   * Only bind constructs instances in the code shown, so the four views are always non-null here.
   */
  private FragmentProfileInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ProfileInvoiceFragmentRecycler,
      @NonNull LinearLayout ProfileInvoiceFragmentShimmer,
      @NonNull LinearLayout ShowmarketFragmentAddressLayout,
      @NonNull TextView ShowmarketFragmentAddressTv) {
    this.rootView = rootView;
    this.ProfileInvoiceFragmentRecycler = ProfileInvoiceFragmentRecycler;
    this.ProfileInvoiceFragmentShimmer = ProfileInvoiceFragmentShimmer;
    this.ShowmarketFragmentAddressLayout = ShowmarketFragmentAddressLayout;
    this.ShowmarketFragmentAddressTv = ShowmarketFragmentAddressTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the root detached.
   */
  @NonNull
  public static FragmentProfileInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while attachToRoot false keeps inflate returning
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_profile_invoice, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view, with id set to the id being checked. Example: if the recycler
   * is found but the shimmer is not, id is R.id.ProfileInvoiceFragment_shimmer and the two address
   * lookups never run.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentProfileInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ProfileInvoiceFragment_recycler;
      RecyclerView ProfileInvoiceFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ProfileInvoiceFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.ProfileInvoiceFragment_shimmer;
      LinearLayout ProfileInvoiceFragmentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ProfileInvoiceFragmentShimmer == null) {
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

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new FragmentProfileInvoiceBinding((RelativeLayout) rootView,
          ProfileInvoiceFragmentRecycler, ProfileInvoiceFragmentShimmer,
          ShowmarketFragmentAddressLayout, ShowmarketFragmentAddressTv);
    }
    // Runs only after a break, turning the failed id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
