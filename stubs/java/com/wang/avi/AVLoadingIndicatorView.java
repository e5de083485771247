package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Plain stand-in for the unserved library AVLoadingIndicatorView (com.wang.avi). It is the
 * platform's indeterminate ProgressBar, so it shows a turning spinner while visible.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes the spinner visible.
     */
    public void show() {
        setVisibility(VISIBLE);
    }
}
