/*
 * A dialog with title and address fields and a confirm control. Confirming shows the progress view
 * and closes the dialog at once. Unlike the other dialogs here, it can be cancelled both by
 * touching outside and by the back key.
 */
package com.welnodex.food.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welnodex.food.R;

import org.neshan.common.model.LatLng;

public class CustomDialogaddress extends Dialog implements View.OnClickListener {

    Activity mActivity;
    LinearLayout OkButton;
    EditText title_ed, address_ed;
    LinearLayout avi;

    public CustomDialogaddress(Activity a, LatLng location) {
        super(a);
        this.mActivity = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_address);
        OkButton = findViewById(R.id.dialogaddress_ok);
        setCanceledOnTouchOutside(true);
        OkButton.setOnClickListener(this);
        title_ed = findViewById(R.id.DialogAddress_titleed);
        address_ed = findViewById(R.id.DialogAddress_addressed);
        avi = findViewById(R.id.DialogAddress_avi);
        // The progress view stays hidden until confirm is pressed.
        avi.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Setting cancelable lets the inherited back handling cancel, and so dismiss, the dialog.
        setCancelable(true);
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialogaddress_ok) {
            avi.setVisibility(View.VISIBLE);
            // Dismissing right after showing the progress view means that view is visible only
            // until the dialog closes.
            dismiss();
        }

    }

}
