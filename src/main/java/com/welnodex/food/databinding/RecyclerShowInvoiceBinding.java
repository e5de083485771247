/*
 * Gives typed access to the recycler_show_invoice layout: a LinearLayout root and four text views
 * under it. inflate builds the layout detached, adds it to a parent only on request, and hands it
 * to bind. bind finds the four text views by ID one after another and either returns a binding
 * holding them with the root or throws naming the first absent ID.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;

public final class RecyclerShowInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ShowinvoiceFragmentCredittv;

  @NonNull
  public final TextView ShowinvoiceFragmentDatetv;

  @NonNull
  public final TextView ShowinvoiceFragmentPricetv;

  @NonNull
  public final TextView ShowinvoiceFragmentTitletv;

  private RecyclerShowInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ShowinvoiceFragmentCredittv, @NonNull TextView ShowinvoiceFragmentDatetv,
      @NonNull TextView ShowinvoiceFragmentPricetv, @NonNull TextView ShowinvoiceFragmentTitletv) {
    this.rootView = rootView;
    this.ShowinvoiceFragmentCredittv = ShowinvoiceFragmentCredittv;
    this.ShowinvoiceFragmentDatetv = ShowinvoiceFragmentDatetv;
    this.ShowinvoiceFragmentPricetv = ShowinvoiceFragmentPricetv;
    this.ShowinvoiceFragmentTitletv = ShowinvoiceFragmentTitletv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root instead of parent while still letting parent supply
    // layout params; addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_show_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowInvoiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Checks run credit, date, price, title; if date and price are both missing, the block is left
    // with id still set to the date ID, so only ShowinvoiceFragment_datetv is named.
    missingId: {
      id = R.id.ShowinvoiceFragment_credittv;
      TextView ShowinvoiceFragmentCredittv = ViewBindings.findChildViewById(rootView, id);
      if (ShowinvoiceFragmentCredittv == null) {
        break missingId;
      }

      id = R.id.ShowinvoiceFragment_datetv;
      TextView ShowinvoiceFragmentDatetv = ViewBindings.findChildViewById(rootView, id);
      if (ShowinvoiceFragmentDatetv == null) {
        break missingId;
      }

      id = R.id.ShowinvoiceFragment_pricetv;
      TextView ShowinvoiceFragmentPricetv = ViewBindings.findChildViewById(rootView, id);
      if (ShowinvoiceFragmentPricetv == null) {
        break missingId;
      }

      id = R.id.ShowinvoiceFragment_titletv;
      TextView ShowinvoiceFragmentTitletv = ViewBindings.findChildViewById(rootView, id);
      if (ShowinvoiceFragmentTitletv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // four children were found.
      return new RecyclerShowInvoiceBinding((LinearLayout) rootView, ShowinvoiceFragmentCredittv,
          ShowinvoiceFragmentDatetv, ShowinvoiceFragmentPricetv, ShowinvoiceFragmentTitletv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
