/*
 * Binds the profile screen's layout to thirteen typed view fields under a LinearLayout root. The
 * fields are buttons, text labels and a loading placeholder. The inflate overloads inflate
 * R.layout.fragment_profile and pass the result to bind. bind also works alone on an existing
 * view: it resolves every id below the root in a fixed order and either returns a complete binding
 * or throws naming the first id it could not find. Instances hold only view references and are
 * never updated after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout root as handed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final and filled once by the constructor with views bind has already
   * checked, so none is null on a returned binding.
   */
  @NonNull
  public final LinearLayout ProfileFragmentCommentbutton;

  @NonNull
  public final TextView ProfileFragmentCredittv;

  @NonNull
  public final LinearLayout ProfileFragmentIntroducebutton;

  @NonNull
  public final LinearLayout ProfileFragmentInvoicebutton;

  @NonNull
  public final LinearLayout ProfileFragmentLikebutton;

  @NonNull
  public final LinearLayout ProfileFragmentLogoutbutton;

  @NonNull
  public final TextView ProfileFragmentNametv;

  @NonNull
  public final LinearLayout ProfileFragmentPaymentButton;

  @NonNull
  public final TextView ProfileFragmentPhonetv;

  @NonNull
  public final LinearLayout ProfileFragmentRegisterbutton;

  @NonNull
  public final LinearLayout ProfileFragmentShimmer;

  @NonNull
  public final LinearLayout ProfileFragmentSupportbutton;

  /**
   * Its id uses a different prefix from the other ids, but it is resolved like the rest and is the
   * last lookup in bind. A layout missing both this view and an earlier one therefore reports the
   * earlier one.
   */
  @NonNull
  public final RelativeLayout ShowmarketFragmentItem1button;

  /**
   * Reached in the code shown only from bind after all thirteen lookups succeed; the argument
   * order must match the field assignments below.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ProfileFragmentCommentbutton,
      @NonNull TextView ProfileFragmentCredittv,
      @NonNull LinearLayout ProfileFragmentIntroducebutton,
      @NonNull LinearLayout ProfileFragmentInvoicebutton,
      @NonNull LinearLayout ProfileFragmentLikebutton,
      @NonNull LinearLayout ProfileFragmentLogoutbutton, @NonNull TextView ProfileFragmentNametv,
      @NonNull LinearLayout ProfileFragmentPaymentButton,
      @NonNull TextView ProfileFragmentPhonetv,
      @NonNull LinearLayout ProfileFragmentRegisterbutton,
      @NonNull LinearLayout ProfileFragmentShimmer,
      @NonNull LinearLayout ProfileFragmentSupportbutton,
      @NonNull RelativeLayout ShowmarketFragmentItem1button) {
    this.rootView = rootView;
    this.ProfileFragmentCommentbutton = ProfileFragmentCommentbutton;
    this.ProfileFragmentCredittv = ProfileFragmentCredittv;
    this.ProfileFragmentIntroducebutton = ProfileFragmentIntroducebutton;
    this.ProfileFragmentInvoicebutton = ProfileFragmentInvoicebutton;
    this.ProfileFragmentLikebutton = ProfileFragmentLikebutton;
    this.ProfileFragmentLogoutbutton = ProfileFragmentLogoutbutton;
    this.ProfileFragmentNametv = ProfileFragmentNametv;
    this.ProfileFragmentPaymentButton = ProfileFragmentPaymentButton;
    this.ProfileFragmentPhonetv = ProfileFragmentPhonetv;
    this.ProfileFragmentRegisterbutton = ProfileFragmentRegisterbutton;
    this.ProfileFragmentShimmer = ProfileFragmentShimmer;
    this.ProfileFragmentSupportbutton = ProfileFragmentSupportbutton;
    this.ShowmarketFragmentItem1button = ShowmarketFragmentItem1button;
  }

  /**
   * Returns the view passed to bind, already cast to LinearLayout there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater create layout params
    // for that parent type without adding the view. If it were true, inflate would return the
    // parent and bind would look for the ids in the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and id is overwritten before each one, so after a break it
   * holds the id that failed. Example: if the comment, credit, introduce, invoice, like and logout
   * views are found but the name label is not, id equals R.id.ProfileFragment_nametv. The six
   * lookups after it are skipped, and the message names that id.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break jumps past the return inside this block to the error path below it; normal
    // completion of the block cannot happen because it ends in return.
    missingId: {
      id = R.id.ProfileFragment_commentbutton;
      // findChildViewById searches beneath rootView and returns null for an absent id. The result
      // is cast to the declared type on assignment, so a matching id on a view of the wrong class
      // throws ClassCastException instead of breaking.
      LinearLayout ProfileFragmentCommentbutton = ViewBindings.findChildViewById(rootView, id);
      if (ProfileFragmentCommentbutton == null) {
        break missingId;
      }

      id = R.id.ProfileFragment_credittv;
      TextView ProfileFragmentCredittv = ViewBindings.findChildViewById(rootView, id);
      if (ProfileFragmentCredittv == null) {
        break missingId;
      }

      id = R.id.ProfileFragment_introducebutton;
      LinearLayout ProfileFragmentIntroducebutton = ViewBindings.findChildViewById(rootView, id);
      if (ProfileFragmentIntroducebutton == null) {
        break missingId;
      }

      id = R.id.ProfileFragment_invoicebutton;
      LinearLayout ProfileFragmentInvoicebutton = ViewBindings.findChildViewById(rootView, id);
      if (ProfileFragmentInvoicebutton == null) {
        break missingId;
      }

      id = R.id.ProfileFragment_likebutton;
      LinearLayout ProfileFragmentLikebutton = ViewBindings.findChildViewById(rootView, id);
      if (ProfileFragmentLikebutton == null) {
        break missingId;
      }

      id = R.id.ProfileFragment_logoutbutton;
      LinearLayout ProfileFragmentLogoutbutton = ViewBindings.findChildViewById(rootView, id);
      if (ProfileFragmentLogoutbutton == null) {
        break missingId;
      }

      id = R.id.ProfileFragment_nametv;
      TextView ProfileFragmentNametv = ViewBindings.findChildViewById(rootView, id);
      if (ProfileFragmentNametv == null) {
        break missingId;
      }

      id = R.id.ProfileFragment_paymentButton;
      LinearLayout ProfileFragmentPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (ProfileFragmentPaymentButton == null) {
        break missingId;
      }

      id = R.id.ProfileFragment_phonetv;
      TextView ProfileFragmentPhonetv = ViewBindings.findChildViewById(rootView, id);
      if (ProfileFragmentPhonetv == null) {
        break missingId;
      }

      id = R.id.ProfileFragment_registerbutton;
      LinearLayout ProfileFragmentRegisterbutton = ViewBindings.findChildViewById(rootView, id);
      if (ProfileFragmentRegisterbutton == null) {
        break missingId;
      }

      id = R.id.ProfileFragment_shimmer;
      LinearLayout ProfileFragmentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ProfileFragmentShimmer == null) {
        break missingId;
      }

      id = R.id.ProfileFragment_supportbutton;
      LinearLayout ProfileFragmentSupportbutton = ViewBindings.findChildViewById(rootView, id);
      if (ProfileFragmentSupportbutton == null) {
        break missingId;
      }

      id = R.id.ShowmarketFragment_item1button;
      RelativeLayout ShowmarketFragmentItem1button = ViewBindings.findChildViewById(rootView, id);
      if (ShowmarketFragmentItem1button == null) {
        break missingId;
      }

      // Requires the layout root itself to be a LinearLayout; any other root class throws
      // ClassCastException even when all thirteen children exist.
      return new FragmentProfileBinding((LinearLayout) rootView, ProfileFragmentCommentbutton,
          ProfileFragmentCredittv, ProfileFragmentIntroducebutton, ProfileFragmentInvoicebutton,
          ProfileFragmentLikebutton, ProfileFragmentLogoutbutton, ProfileFragmentNametv,
          ProfileFragmentPaymentButton, ProfileFragmentPhonetv, ProfileFragmentRegisterbutton,
          ProfileFragmentShimmer, ProfileFragmentSupportbutton, ShowmarketFragmentItem1button);
    }
    // Reached only through a break. The message ends with the full resource name, for example
    // "com.welnodex.food:id/ProfileFragment_nametv".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException whose message ends with the
    // resource name looked up on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
