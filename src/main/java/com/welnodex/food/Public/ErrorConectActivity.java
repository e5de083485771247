/*
 * Shows a connection-error screen whose refresh asks the server for a version check. On success it
 * leaves with RESULT_CANCELED; on failure it stays open so the user can try again.
 */
package com.welnodex.food.Public;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welnodex.food.Dialog.CustomDialogLoading;
import com.welnodex.food.R;

public class ErrorConectActivity extends AppCompatActivity {
    CustomDialogLoading cdd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_conect);

        // The loading dialog is built once here and reused on every refresh, with its window
        // background made transparent.
        cdd = new CustomDialogLoading(this);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public void void_refresh(View v){
        cdd.show();
        Server_Helper server_helper=new Server_Helper(this);
        server_helper.check_version(new Server_Helper.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                cdd.dismiss();

                // The result intent carries no extras, so the caller sees only the RESULT_CANCELED
                // code.
                Intent resultIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, resultIntent);
                finish();
            }
            @Override
            public void onError() {
                cdd.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed(){
        // Back closes this activity and the ones below it in the same task instead of returning to
        // the caller.
        finishAffinity();
    }
}
