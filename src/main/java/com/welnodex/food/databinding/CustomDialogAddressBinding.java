/*
 * Binds the address dialog layout, rooted in a CardView, to two text inputs, two LinearLayouts and
 * a loading indicator. Callers inflate the layout or bind an existing tree. bind resolves all five
 * ids in order and either returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.welnodex.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnodex.food.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class CustomDialogAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText DialogAddressAddressed;

  @NonNull
  public final LinearLayout DialogAddressAvi;

  @NonNull
  public final EditText DialogAddressTitleed;

  /**
   * The loading and error dialog layouts use this same id. Each binding searches only under its
   * own root, so the shared id causes no mix-up between them.
   */
  @NonNull
  public final AVLoadingIndicatorView LoadingDialogAvi;

  @NonNull
  public final LinearLayout dialogaddressOk;

  private CustomDialogAddressBinding(@NonNull CardView rootView,
      @NonNull EditText DialogAddressAddressed, @NonNull LinearLayout DialogAddressAvi,
      @NonNull EditText DialogAddressTitleed, @NonNull AVLoadingIndicatorView LoadingDialogAvi,
      @NonNull LinearLayout dialogaddressOk) {
    this.rootView = rootView;
    this.DialogAddressAddressed = DialogAddressAddressed;
    this.DialogAddressAvi = DialogAddressAvi;
    this.DialogAddressTitleed = DialogAddressTitleed;
    this.LoadingDialogAvi = LoadingDialogAvi;
    this.dialogaddressOk = dialogaddressOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the returned binding always wraps the inflated
    // CardView rather than the parent.
    View root = inflater.inflate(R.layout.custom_dialog_address, parent, false);
    // A null parent with a true flag fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id set to that view's id. For instance, if the title input is
    // absent but the address input exists, the message names DialogAddress_titleed.
    missingId: {
      id = R.id.DialogAddress_addressed;
      EditText DialogAddressAddressed = ViewBindings.findChildViewById(rootView, id);
      if (DialogAddressAddressed == null) {
        break missingId;
      }

      id = R.id.DialogAddress_avi;
      LinearLayout DialogAddressAvi = ViewBindings.findChildViewById(rootView, id);
      if (DialogAddressAvi == null) {
        break missingId;
      }

      id = R.id.DialogAddress_titleed;
      EditText DialogAddressTitleed = ViewBindings.findChildViewById(rootView, id);
      if (DialogAddressTitleed == null) {
        break missingId;
      }

      id = R.id.Loading_Dialog_avi;
      AVLoadingIndicatorView LoadingDialogAvi = ViewBindings.findChildViewById(rootView, id);
      if (LoadingDialogAvi == null) {
        break missingId;
      }

      id = R.id.dialogaddress_ok;
      LinearLayout dialogaddressOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogaddressOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new CustomDialogAddressBinding((CardView) rootView, DialogAddressAddressed,
          DialogAddressAvi, DialogAddressTitleed, LoadingDialogAvi, dialogaddressOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
