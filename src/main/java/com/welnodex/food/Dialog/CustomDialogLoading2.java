/*
 * Uses the same layout as the other loading dialog, except that the back key also finishes the
 * owning activity. The dialog then cancels as usual; touching outside still does nothing.
 */
package com.welnodex.food.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.welnodex.food.R;

public class CustomDialogLoading2 extends Dialog implements View.OnClickListener {

    Activity mActivity;

    public CustomDialogLoading2(Activity a) {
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
        // Finishing first means the back key leaves the screen beneath the dialog rather than only
        // hiding the dialog.
        mActivity.finish();
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
    }

}
