/*
 * Binds the recycler_basket layout to six typed children: two TextViews, two LinearLayouts, a
 * RecyclerView and an ImageView, all under a RelativeLayout root. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up the children by id in a fixed order and
 * constructs the binding only if every one is present; otherwise it throws, naming the first
 * missing id. Each instance holds its own final references and shares no state with other
 * instances.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class RecyclerBasketBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast makes a RelativeLayout root a requirement.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView RecyclerBasketAddresstv;

  @NonNull
  public final LinearLayout RecyclerBasketCompletebutton;

  @NonNull
  public final LinearLayout RecyclerBasketDeletebutton;

  @NonNull
  public final RecyclerView RecyclerBasketRecycler;

  @NonNull
  public final TextView RecyclerBasketShopNametv;

  @NonNull
  public final ImageView RecyclerBasketShopiv;

  /**
   * Only bind calls this, after checking all six views for null, so the stored fields are never
   * null.
   */
  private RecyclerBasketBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView RecyclerBasketAddresstv,
      @NonNull LinearLayout RecyclerBasketCompletebutton,
      @NonNull LinearLayout RecyclerBasketDeletebutton,
      @NonNull RecyclerView RecyclerBasketRecycler, @NonNull TextView RecyclerBasketShopNametv,
      @NonNull ImageView RecyclerBasketShopiv) {
    this.rootView = rootView;
    this.RecyclerBasketAddresstv = RecyclerBasketAddresstv;
    this.RecyclerBasketCompletebutton = RecyclerBasketCompletebutton;
    this.RecyclerBasketDeletebutton = RecyclerBasketDeletebutton;
    this.RecyclerBasketRecycler = RecyclerBasketRecycler;
    this.RecyclerBasketShopNametv = RecyclerBasketShopNametv;
    this.RecyclerBasketShopiv = RecyclerBasketShopiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below is the one place where attaching happens;
    // parent still supplies the LayoutParams when it is given.
    View root = inflater.inflate(R.layout.recycler_basket, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBasketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // The address TextView is checked first, so if it is missing it is the id reported even when
      // later children are missing too.
      id = R.id.RecyclerBasket_addresstv;
      TextView RecyclerBasketAddresstv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBasketAddresstv == null) {
        break missingId;
      }

      id = R.id.RecyclerBasket_completebutton;
      LinearLayout RecyclerBasketCompletebutton = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBasketCompletebutton == null) {
        break missingId;
      }

      id = R.id.RecyclerBasket_deletebutton;
      LinearLayout RecyclerBasketDeletebutton = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBasketDeletebutton == null) {
        break missingId;
      }

      id = R.id.RecyclerBasket_recycler;
      RecyclerView RecyclerBasketRecycler = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBasketRecycler == null) {
        break missingId;
      }

      id = R.id.RecyclerBasket_shopNametv;
      TextView RecyclerBasketShopNametv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBasketShopNametv == null) {
        break missingId;
      }

      // The ImageView is the sixth and last lookup; passing it means all six children exist.
      id = R.id.RecyclerBasket_shopiv;
      ImageView RecyclerBasketShopiv = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBasketShopiv == null) {
        break missingId;
      }

      // The cast on rootView runs only after every lookup has succeeded.
      return new RecyclerBasketBinding((RelativeLayout) rootView, RecyclerBasketAddresstv,
          RecyclerBasketCompletebutton, RecyclerBasketDeletebutton, RecyclerBasketRecycler,
          RecyclerBasketShopNametv, RecyclerBasketShopiv);
    }
    // Example: without the delete button, the message ends with
    // com.welnodex.food:id/RecyclerBasket_deletebutton, the resource name resolved from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
