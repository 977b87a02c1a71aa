/*
 * Process-wide singleton that owns at most one loading dialog at a time and replaces any earlier
 * one on each show. It also builds permission-rationale dialogs, which it does not keep.
 */
package com.lorronex.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;

import com.lorronex.common.R;

/**
 * 加载中对话框与权限说明对话框
 */
public class LoadingDialogUtils {
    private static final LoadingDialogUtils INSTANCE = new LoadingDialogUtils();
    private AlertDialog loadingDialog;

    private LoadingDialogUtils() {
    }

    public static LoadingDialogUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 显示加载中，不可取消，由 dismiss 关闭
     */
    public void showLoading(Activity activity) {
        // Closes any earlier dialog first, so repeated calls replace dialogs rather than stack
        // them.
        dismiss();
        loadingDialog = new AlertDialog.Builder(activity).setCancelable(false).create();
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        loadingDialog.show();
        // Content is set after show, because AlertDialog installs its own layout when first shown
        // and would replace a layout set earlier.
        loadingDialog.setContentView(R.layout.loading_alert);
    }

    public void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Nulled even when the dialog is already hidden, so the singleton stops holding the
        // Activity's dialog.
        loadingDialog = null;
    }

    /**
     * 权限被拒绝后说明用途
     */
    public void showPermissionDialog(Context context, String message, DialogInterface.OnClickListener positive,
                                     DialogInterface.OnClickListener negative) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.common_permission_title)
                .setMessage(message)
                .setPositiveButton(R.string.common_confirm, positive)
                .setNegativeButton(R.string.common_cancel, negative)
                .show();
    }
}
