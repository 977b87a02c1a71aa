/*
 * Builds and shows three kinds of dialogs: an alert that sends the user to this app's system
 * settings page, a bottom sheet that hosts a caller-supplied fragment, and a bottom sheet with a
 * four-step seek bar for text size. The text-size dialog reads the stored size to preselect a
 * step. When the thumb is released, it writes the chosen size to both the persistent store and the
 * shared preload holder, then reports it through FontSizeCallback. Each method shows its dialog at
 * once and returns no handle to it.
 */
package com.lorronex.news.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorronex.common.utils.Constant;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.R;
import com.lorronex.view.BottomDialogView;
import com.umeng.socialize.utils.ContextUtil;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * Stateless holder of static helpers; each call builds a new dialog and keeps no reference to it.
 */
public class DialogUtils {
    public static void showSystemLocationPermissionDialog(Context context) {
        // The message is the app name joined directly to the location tip text.
        // setCancelable(false) below means only the two buttons can close the alert.
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setMessage(Utils.getString(R.string.app_name)+context.getResources().getString(R.string.location_permission_tips));
        builder.setPositiveButton(context.getResources().getString(R.string.main_dialog_setting), (dialog, which) -> {
            // The positive button opens the system application-details screen for this package,
            // which is addressed by a "package:" URI.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
            // NEW_TASK lets the start succeed from a non-Activity context. NO_HISTORY and
            // EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and the recents
            // list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        });
        builder.setCancelable(false);
        builder.setNegativeButton(context.getResources().getString(R.string.main_dialog_not_setting),(DialogInterface.OnClickListener) (dialog, which) ->
                dialog.dismiss() );
        AlertDialog  dialog = builder.create();
        dialog.show();
    }

    /**
     * Inflates the comment container, fixes its height, shows the bottom dialog, and only then
     * commits a transaction that adds the fragment into the container with id fl_content.
     */
    public static void showALLComment(Activity activity, FragmentManager fragmentManager, Fragment fragment){
            View v = LayoutInflater.from(activity).inflate(R.layout.dialog_short_comment, null);
            FrameLayout fl_content = v.findViewById(R.id.fl_content);
            ViewGroup.LayoutParams layoutParams = fl_content.getLayoutParams();
            // Multiplying before dividing keeps integer precision. For example, a 1001 px screen
            // gives 2002/3 = 667 px, whereas 1001/3*2 would give 666.
            layoutParams.height= Utils.getScreenHeight(activity)*2/3;
            fl_content.setLayoutParams(layoutParams);
            new BottomDialogView(activity, v, true,true).show();
            fragmentManager.beginTransaction().add(R.id.fl_content, fragment).commit();
    }

    /**
     * The bottom sheet has a close control and a seek bar with steps 1 to 4. Each step has one
     * label, and exactly one label is marked selected at a time.
     */
    public static void showFontSizeDialog(Context context, FontSizeCallback fontSizeCallback) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_font_size_mine, null);
        BottomDialogView dialogView = new BottomDialogView(context, v, true, true);
        dialogView.show();
        // textView28 acts as the close control; cancel() dismisses the bottom dialog.
        v.findViewById(R.id.textView28).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.cancel();
            }
        });
        IndicatorSeekBar indicator = v.findViewById(R.id.indicator);
        TextView tvSmall = v.findViewById(R.id.tv_small);
        TextView tvCustom = v.findViewById(R.id.tv_custom);
        TextView tvBig = v.findViewById(R.id.tv_big);
        TextView tvVeryBig = v.findViewById(R.id.tv_very_big);
        // With nothing saved, the size defaults to FONT_SIZE_NORMAL. The chain checks bounds from
        // the smallest upward, so the first bound the stored value does not exceed picks the step,
        // and any value above FONT_SIZE_BIG falls to step 4.
        float fontSize = RxDataStoreUtil.Companion.getRxDataStoreUtil().getFloat(Constant.CONFIG_FONT_SIZE, Constant.FONT_SIZE_NORMAL);
        if (fontSize <= Constant.FONT_SIZE_SMALL) {
            indicator.setProgress(1.0f);
            tvSmall.setSelected(true);
        } else if (fontSize <= Constant.FONT_SIZE_NORMAL) {
            indicator.setProgress(2.0f);
            tvCustom.setSelected(true);
        } else if (fontSize <= Constant.FONT_SIZE_BIG) {
            indicator.setProgress(3.0f);
            tvBig.setSelected(true);
        } else {
            indicator.setProgress(4.0f);
            tvVeryBig.setSelected(true);
        }

        // Only the release of the thumb is handled. Seeking and touch-start are empty, so nothing
        // is saved or reported while dragging.
        indicator.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Progress 1, 2, 3 and 4 map to SMALL, NORMAL, BIG and SUPER_BIG. Each branch
                // persists the value, updates the preload holder and selects only its own label,
                // so the four labels stay mutually exclusive.
                if (seekBar != null) {
                    if(seekBar.getProgress() == 1){
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.CONFIG_FONT_SIZE, Constant.FONT_SIZE_SMALL);
                        ResourcePreloadUtil.getPreload().setFontSize(Constant.FONT_SIZE_SMALL);
                        tvSmall.setSelected(true);
                        tvCustom.setSelected(false);
                        tvBig.setSelected(false);
                        tvVeryBig.setSelected(false);
                    }

                    if(seekBar.getProgress() == 2){
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.CONFIG_FONT_SIZE, Constant.FONT_SIZE_NORMAL);
                        ResourcePreloadUtil.getPreload().setFontSize(Constant.FONT_SIZE_NORMAL);
                        tvSmall.setSelected(false);
                        tvCustom.setSelected(true);
                        tvBig.setSelected(false);
                        tvVeryBig.setSelected(false);
                    }

                    if(seekBar.getProgress() == 3){
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.CONFIG_FONT_SIZE, Constant.FONT_SIZE_BIG);
                        ResourcePreloadUtil.getPreload().setFontSize(Constant.FONT_SIZE_BIG);
                        tvSmall.setSelected(false);
                        tvCustom.setSelected(false);
                        tvBig.setSelected(true);
                        tvVeryBig.setSelected(false);
                    }

                    if(seekBar.getProgress() == 4){
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.CONFIG_FONT_SIZE, Constant.FONT_SIZE_SUPER_BIG);
                        ResourcePreloadUtil.getPreload().setFontSize(Constant.FONT_SIZE_SUPER_BIG);
                        tvSmall.setSelected(false);
                        tvCustom.setSelected(false);
                        tvBig.setSelected(false);
                        tvVeryBig.setSelected(true);
                    }

                    // The callback receives the size read back from the preload holder rather than
                    // a local constant. It fires on every release, including one that lands on no
                    // matching step.
                    if (fontSizeCallback != null) {
                        fontSizeCallback.changeSize(ResourcePreloadUtil.getPreload().getFontSize());
                    }
                }
            }
        });
    }
    
    /**
     * Receives the current font size after the user releases the seek bar.
     */
    public interface FontSizeCallback {
        void changeSize(float fontSize);
    }
}
