/*
 * Builds a dialog with no title from custom_dialog_success, whose only way out is its OK view.
 * onCreate runs on the first show, wires that view, and turns off closing by outside touches and
 * by Back.
 */
package com.welnodex.food.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.welnodex.food.R;

/**
 * Notice that an order was placed. Its only button closes it; Back and outside touches do not.
 */
public class CustomDialogSuccess extends Dialog implements View.OnClickListener {

    LinearLayout OkButton;
    Activity mActivity;

    public CustomDialogSuccess(Activity a) {
        super(a);
        this.mActivity = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_success);
        OkButton = findViewById(R.id.dialogsuccess_ok);
        setCanceledOnTouchOutside(false);
        OkButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back never closes this dialog.
        setCancelable(false);
        // Dialog's own Back handling cancels only a cancelable dialog, so clearing that flag first
        // turns this call into nothing.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only OkButton has this listener, so other ids do not arrive here.
        if (id == R.id.dialogsuccess_ok) {
            dismiss();
        }
    }
}
