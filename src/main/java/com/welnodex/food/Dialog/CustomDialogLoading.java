/*
 * A plain no-title progress dialog that hosts show while a server request runs and dismiss from
 * its callback. Neither touching outside nor pressing back closes it, so only the host can.
 */
package com.welnodex.food.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.welnodex.food.R;

public class CustomDialogLoading extends Dialog implements View.OnClickListener {

    Activity mActivity;

    public CustomDialogLoading(Activity a) {
        super(a);
        this.mActivity = a;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_loading);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onBackPressed() {
        // With cancelable cleared, the inherited back handling has nothing to cancel, so the key
        // is ignored.
        setCancelable(false);
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
    }
}
