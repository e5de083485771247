/*
 * A confirmation dialog showing the given title and detail text. The confirm control reports "ok"
 * to the QuestionCallbackInteface passed in and then closes; the cancel control only closes, so
 * the callback never hears a refusal. Touching outside and the back key cannot close it, so one of
 * the two controls must be used.
 */
package com.welnodex.food.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnodex.food.R;

public class CustomDialogQuestion extends Dialog implements View.OnClickListener {

    Activity mActivity;
    String title;
    String detail;
    TextView title_tv;
    TextView detail_tv;
    LinearLayout ok_btn;
    LinearLayout cancle_btn;

    /**
     * Receives "ok" on confirm. The constructor stores it without a check, so a null callback
     * fails only when confirm is pressed.
     */
    QuestionCallbackInteface questionCallbackInteface;

    public CustomDialogQuestion(Activity a, QuestionCallbackInteface callbackInteface, String title, String detail) {
        super(a);
        this.mActivity = a;
        this.title = title;
        this.detail = detail;
        this.questionCallbackInteface = callbackInteface;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_question);

        title_tv = findViewById(R.id.DialogQuestion_titletv);
        detail_tv = findViewById(R.id.DialogQuestion_detailtv);

        ok_btn = findViewById(R.id.DialogQuestion_ok);
        cancle_btn = findViewById(R.id.DialogQuestion_cancel);

        // The texts are held in fields because the views exist only once onCreate has run.
        title_tv.setText(this.title);
        detail_tv.setText(detail);

        setCanceledOnTouchOutside(false);
        ok_btn.setOnClickListener(this);
        cancle_btn.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // With cancelable cleared, the inherited back handling does not cancel, so the back key is
        // ignored.
        setCancelable(false);
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.DialogQuestion_cancel) {
            dismiss();

        } else if (id == R.id.DialogQuestion_ok) {
            // The callback runs before dismiss, while the dialog is still showing.
            questionCallbackInteface.onquestioncallback("ok");
            dismiss();
        }

    }


}
