/*
 * Binds the recycler_exp layout to public fields: a RelativeLayout root holding a title text, a
 * plain View, an ImageButton, an ExpandableTextView from the expandabletextview library and a
 * TextView. Both inflate overloads produce the layout and pass the root to bind. bind resolves the
 * five children in order and either builds the binding or throws naming the first missing ID.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public final class RecyclerExpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ExpRecyclerTitletv;

  /**
   * Declared as plain View, so any view type under ExpRecycler_view satisfies bind; only a null
   * result fails.
   */
  @NonNull
  public final View ExpRecyclerView;

  @NonNull
  public final ImageButton expandCollapse;

  /**
   * Typed as the library's ExpandableTextView, so the view under expand_text_view must be that
   * class or a subclass.
   */
  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  private RecyclerExpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ExpRecyclerTitletv, @NonNull View ExpRecyclerView,
      @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText) {
    this.rootView = rootView;
    this.ExpRecyclerTitletv = ExpRecyclerTitletv;
    this.ExpRecyclerView = ExpRecyclerView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; addView below is
    // the only attaching step.
    View root = inflater.inflate(R.layout.recycler_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerExpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup searches every level below the root, not just direct children, so deeply nested
    // views are found. If the title is missing, its ID is the one reported, since it is checked
    // first.
    missingId: {
      id = R.id.ExpRecycler_titletv;
      TextView ExpRecyclerTitletv = ViewBindings.findChildViewById(rootView, id);
      if (ExpRecyclerTitletv == null) {
        break missingId;
      }

      id = R.id.ExpRecycler_view;
      View ExpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ExpRecyclerView == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      return new RecyclerExpBinding((RelativeLayout) rootView, ExpRecyclerTitletv, ExpRecyclerView,
          expandCollapse, expandTextView, expandableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
