/*
 * Holds typed references to the three required views of the fragment_login_code layout, whose root
 * is a FrameLayout. inflate inflates that layout and passes the root to bind. bind finds each
 * child by id, builds the binding through the private constructor, and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.welnodex.food.R;

public final class FragmentLoginCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout CodeFragmentNextButton;

  @NonNull
  public final TextView CodeFragmentWrongNumberTv;

  /**
   * PinView comes from the imported com.chaos.view package; bind assigns the found view to this
   * type, so a view of another class under firstPinView throws ClassCastException.
   */
  @NonNull
  public final PinView firstPinView;

  private FragmentLoginCodeBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout CodeFragmentNextButton,
      @NonNull TextView CodeFragmentWrongNumberTv, @NonNull PinView firstPinView) {
    this.rootView = rootView;
    this.CodeFragmentNextButton = CodeFragmentNextButton;
    this.CodeFragmentWrongNumberTv = CodeFragmentWrongNumberTv;
    this.firstPinView = firstPinView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added by hand below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // Order matters for the message: with both the next button and the pin view absent, the
      // exception names CodeFragment_NextButton and the pin view is never looked up.
      id = R.id.CodeFragment_NextButton;
      RelativeLayout CodeFragmentNextButton = ViewBindings.findChildViewById(rootView, id);
      if (CodeFragmentNextButton == null) {
        break missingId;
      }

      id = R.id.CodeFragment_WrongNumberTv;
      TextView CodeFragmentWrongNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (CodeFragmentWrongNumberTv == null) {
        break missingId;
      }

      id = R.id.firstPinView;
      PinView firstPinView = ViewBindings.findChildViewById(rootView, id);
      if (firstPinView == null) {
        break missingId;
      }

      return new FragmentLoginCodeBinding((FrameLayout) rootView, CodeFragmentNextButton,
          CodeFragmentWrongNumberTv, firstPinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
