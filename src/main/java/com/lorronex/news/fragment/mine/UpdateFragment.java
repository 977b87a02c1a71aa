/*
 * newInstance stores the AppVersionModel in the arguments, which survive recreation, and
 * onCreateDialog reads it back to build an AlertDialog whose message includes the new version
 * code. Ignore saves that code under Constant.APP_VERSION_CODE through RxDataStoreUtil.
 */
package com.lorronex.news.fragment.mine;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.AppVersionModel;

/**
 * 新版本提示：立即更新打开应用市场中本应用的页面；忽略则记下该版本号，此版本不再提示
 */
public class UpdateFragment extends DialogFragment {

    public static UpdateFragment newInstance(AppVersionModel model) {
        UpdateFragment fragment = new UpdateFragment();
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on newInstance having built the fragment; without a model,
        // model.getCode() throws NullPointerException.
        AppVersionModel model = (AppVersionModel) requireArguments().getSerializable("model");
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.update_title)
                .setMessage(getString(R.string.update_message, model.getCode()))
                .setPositiveButton(R.string.update_now, (dialog, which) -> {
                    // A market URI built from this app's own package name, so the store opens the
                    // installed app's page.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName()));
                    // When no app can handle market links the tap only closes the dialog instead
                    // of throwing ActivityNotFoundException.
                    if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.update_ignore, (dialog, which) ->
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.APP_VERSION_CODE, model.getCode()))
                .create();
    }
}
