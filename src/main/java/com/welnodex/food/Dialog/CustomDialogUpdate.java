/*
 * A no-title dialog asking for an update. Its single control opens the URI string passed in, using
 * an ACTION_VIEW intent started from the owning activity. The dialog stays open after the control
 * is pressed, and neither back nor touching outside closes it, so it keeps covering the screen
 * beneath.
 */
package com.welnodex.food.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.welnodex.food.R;

public class CustomDialogUpdate extends Dialog implements android.view.View.OnClickListener {

    LinearLayout OkButton;
    Activity mActivity;
    String direction;

    public CustomDialogUpdate(Activity a, String direction) {
        super(a);
        this.mActivity = a;
        this.direction = direction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_update);
        OkButton = findViewById(R.id.dialogupdate_ok);
        setCanceledOnTouchOutside(false);
        OkButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Clearing cancelable makes the inherited back handling a no-op.
        setCancelable(false);
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialogupdate_ok) {
            // The direction string is used as given; for example, a web link opens in whatever app
            // handles its scheme.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(direction));
            mActivity.startActivity(i);
        }

    }

}
