/*
 * Binds the fragment_profile_support layout, rooted in a LinearLayout, to typed fields for two
 * clickable LinearLayouts, a RecyclerView and a TextView. Both inflate overloads funnel into bind,
 * which checks four ids in order. It either returns a complete holder or throws, naming the first
 * id it could not find.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class FragmentProfileSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ProfileSupportFragmentCallbutton;

  @NonNull
  public final LinearLayout ProfileSupportFragmentChatbutton;

  @NonNull
  public final RecyclerView ProfileSupportFragmentRecyclerview;

  /**
   * Uses an id with the ShowmarketFragment prefix; the lookup is scoped to this root, so the same
   * id in the rate layout does not clash with it.
   */
  @NonNull
  public final TextView ShowmarketFragmentAddressTv;

  private FragmentProfileSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ProfileSupportFragmentCallbutton,
      @NonNull LinearLayout ProfileSupportFragmentChatbutton,
      @NonNull RecyclerView ProfileSupportFragmentRecyclerview,
      @NonNull TextView ShowmarketFragmentAddressTv) {
    this.rootView = rootView;
    this.ProfileSupportFragmentCallbutton = ProfileSupportFragmentCallbutton;
    this.ProfileSupportFragmentChatbutton = ProfileSupportFragmentChatbutton;
    this.ProfileSupportFragmentRecyclerview = ProfileSupportFragmentRecyclerview;
    this.ShowmarketFragmentAddressTv = ShowmarketFragmentAddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then adds it to parent
    // only on request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_profile_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSupportBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // For example, if the call and chat buttons are found but the RecyclerView is missing, id is
    // left as R.id.ProfileSupportFragment_recyclerview and the TextView is never looked up.
    missingId: {
      id = R.id.ProfileSupportFragment_callbutton;
      LinearLayout ProfileSupportFragmentCallbutton = ViewBindings.findChildViewById(rootView, id);
      if (ProfileSupportFragmentCallbutton == null) {
        break missingId;
      }

      id = R.id.ProfileSupportFragment_chatbutton;
      LinearLayout ProfileSupportFragmentChatbutton = ViewBindings.findChildViewById(rootView, id);
      if (ProfileSupportFragmentChatbutton == null) {
        break missingId;
      }

      id = R.id.ProfileSupportFragment_recyclerview;
      RecyclerView ProfileSupportFragmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ProfileSupportFragmentRecyclerview == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_AddressTv;
      TextView ShowmarketFragmentAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentAddressTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FragmentProfileSupportBinding((LinearLayout) rootView,
          ProfileSupportFragmentCallbutton, ProfileSupportFragmentChatbutton,
          ProfileSupportFragmentRecyclerview, ShowmarketFragmentAddressTv);
    }
    // Resolves the failing id to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
