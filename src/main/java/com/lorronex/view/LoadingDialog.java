package com.lorronex.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One loading spinner over the page at a time. Back and outside taps leave it open, so only
 * cancelDialogForLoading closes it.
 */
public class LoadingDialog {
    private static Dialog sDialog;

    public static void showDialogForLoading(Activity activity) {
        cancelDialogForLoading();
        sDialog = new Dialog(activity);
        sDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sDialog.setContentView(new ProgressBar(activity));
        sDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sDialog.setCancelable(false);
        sDialog.show();
    }

    public static void cancelDialogForLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.cancel();
        }
        sDialog = null;
    }
}
