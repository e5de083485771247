/*
 * A no-title dialog shown when a server request fails. Its refresh control shows a progress view
 * and runs a version check through Server_Helper. On success the dialog closes; on failure it
 * shows a short toast and stays open. Touching outside and the back key do not close it, so a
 * host's dismiss listener runs only after a check has succeeded; the login fragments use that to
 * retry their own request.
 */
package com.welnodex.food.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.welnodex.food.Public.Server_Helper;
import com.welnodex.food.R;

public class CustomDialogErrorConnect extends Dialog implements View.OnClickListener {

    LinearLayout refresh;
    LinearLayout avi;
    Activity mActivity;

    public CustomDialogErrorConnect(Activity a) {
        super(a);
        this.mActivity = a;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_error_conect);
        refresh = findViewById(R.id.dialogerror_refresh);
        avi = findViewById(R.id.dialogerror_avi);
        setCanceledOnTouchOutside(false);
        refresh.setOnClickListener(this);
        // The progress view starts hidden and is shown only while a check is in flight.
        avi.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Dialog.onBackPressed cancels only when the dialog is cancelable, so clearing the flag
        // first makes the back key do nothing.
        setCancelable(false);
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialogerror_refresh) {
            avi.setVisibility(View.VISIBLE);
            new Server_Helper(getContext()).check_version(new Server_Helper.VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    avi.setVisibility(View.GONE);
                    // Dismissing fires any OnDismissListener the host attached, which is how the
                    // host learns the connection works again.
                    dimiss();
                }

                @Override
                public void onError() {
                    avi.setVisibility(View.GONE);
                    Toast.makeText(mActivity.getApplicationContext(), "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    public void dimiss() {
        this.dismiss();

    }
}
