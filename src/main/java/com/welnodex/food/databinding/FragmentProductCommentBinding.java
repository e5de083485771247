/*
 * Wraps the product-comment screen's inflated layout so callers reach its seven views as typed
 * fields instead of looking each one up. The views are labels, buttons, a list and a loading
 * placeholder under a RelativeLayout root. Both inflate overloads inflate
 * R.layout.fragment_product_comment and pass the root to bind. bind can also be called directly on
 * a layout that is already inflated. bind finds every view by id and builds the instance only when
 * all seven exist; otherwise it throws rather than return a partly filled object.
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

public final class FragmentProductCommentBinding implements ViewBinding {
  /**
   * Root of the layout, set once from the view passed to bind and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor from bind's lookups, so
   * it never changes for the life of this object and is non-null once bind returns.
   */
  @NonNull
  public final TextView ProductCommentFragmentAddressTv;

  @NonNull
  public final RelativeLayout ProductCommentFragmentBackButton;

  @NonNull
  public final RelativeLayout ProductCommentFragmentBasketButton;

  @NonNull
  public final TextView ProductCommentFragmentBasketCountTv;

  @NonNull
  public final LinearLayout ProductCommentFragmentCompeleteBuyButton;

  @NonNull
  public final RecyclerView ProductCommentFragmentRecycler;

  @NonNull
  public final LinearLayout ProductCommentFragmentShimmer;

  /**
   * In the code shown only bind calls this, and only after all seven lookups succeeded, so no
   * argument reaching it is null.
   */
  private FragmentProductCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ProductCommentFragmentAddressTv,
      @NonNull RelativeLayout ProductCommentFragmentBackButton,
      @NonNull RelativeLayout ProductCommentFragmentBasketButton,
      @NonNull TextView ProductCommentFragmentBasketCountTv,
      @NonNull LinearLayout ProductCommentFragmentCompeleteBuyButton,
      @NonNull RecyclerView ProductCommentFragmentRecycler,
      @NonNull LinearLayout ProductCommentFragmentShimmer) {
    this.rootView = rootView;
    this.ProductCommentFragmentAddressTv = ProductCommentFragmentAddressTv;
    this.ProductCommentFragmentBackButton = ProductCommentFragmentBackButton;
    this.ProductCommentFragmentBasketButton = ProductCommentFragmentBasketButton;
    this.ProductCommentFragmentBasketCountTv = ProductCommentFragmentBasketCountTv;
    this.ProductCommentFragmentCompeleteBuyButton = ProductCommentFragmentCompeleteBuyButton;
    this.ProductCommentFragmentRecycler = ProductCommentFragmentRecycler;
    this.ProductCommentFragmentShimmer = ProductCommentFragmentShimmer;
  }

  /**
   * Returns the exact view given to bind, already cast to RelativeLayout there, so no further cast
   * is needed by callers.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is
   * returned detached.
   */
  @NonNull
  public static FragmentProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params suited to
    // the parent while not adding the view. With true the inflater would return the parent instead
    // of the layout root, and bind would search the wrong view; attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.fragment_product_comment, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, and the first missing one ends the search. Because id is
   * reassigned before each lookup, it names the absent view after a break. Example: if the address
   * label, both buttons and the count label are found but the complete-buy button is not, id is
   * R.id.ProductCommentFragment_CompeleteBuyButton when the error path runs, and the recycler and
   * shimmer are never looked up.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentProductCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break leaves this block and skips the return, so the code after the block runs only
    // when a view is missing.
    missingId: {
      id = R.id.ProductCommentFragment_AddressTv;
      // findChildViewById searches below rootView and gives null when no view has this id. Its
      // result is cast to the declared type at the assignment, so a view of another class with
      // this id fails with ClassCastException rather than taking the missing-id path.
      TextView ProductCommentFragmentAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentAddressTv == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_BackButton;
      RelativeLayout ProductCommentFragmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentBackButton == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_BasketButton;
      RelativeLayout ProductCommentFragmentBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentBasketButton == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_basketCountTv;
      TextView ProductCommentFragmentBasketCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentBasketCountTv == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_CompeleteBuyButton;
      LinearLayout ProductCommentFragmentCompeleteBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentCompeleteBuyButton == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_recycler;
      RecyclerView ProductCommentFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.ProductCommentFragment_shimmer;
      LinearLayout ProductCommentFragmentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ProductCommentFragmentShimmer == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout; any other root class
      // throws ClassCastException even when every child was found.
      return new FragmentProductCommentBinding((RelativeLayout) rootView,
          ProductCommentFragmentAddressTv, ProductCommentFragmentBackButton,
          ProductCommentFragmentBasketButton, ProductCommentFragmentBasketCountTv,
          ProductCommentFragmentCompeleteBuyButton, ProductCommentFragmentRecycler,
          ProductCommentFragmentShimmer);
    }
    // getResourceName returns "package:type/entry", for example
    // "com.welnodex.food:id/ProductCommentFragment_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException, so inflate and bind
    // declare no exceptions and callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
