/*
 * A lazily created singleton that tracks one Dialog at a time in mDialog for map-related pop-ups:
 * a bottom POI panel, a centered location prompt with confirm and cancel, and a bottom
 * community-service panel. Every show method replaces mDialog with a newly built Dialog, so
 * isShowing() and dismiss() only ever see the most recent one. Only showCommunityServiceDialog
 * dismisses a still-visible previous dialog before replacing it.
 */
package com.lorronex.news.utils;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lorronex.news.R;

public class MapDialogUtil {

    /**
     * Created on the first newInstance call and returned by every later call.
     */
    private static MapDialogUtil instance;
    /**
     * Holds the dialog from the most recent show call; it is null until a show method runs.
     */
    private Dialog mDialog;


    private MapDialogUtil() {
    }
    /**
     * 获取窗口工具类单例对象
     */
    public static MapDialogUtil newInstance() {
        if (instance == null) {
            instance = new MapDialogUtil();
        }
        return instance;
    }

    /**
     * 在底部弹出POI窗口
     */
    public void showPoiBottomDialog(Context activity) {
        // The panel is bottom-anchored, full width and content height. The dim flag is cleared and
        // the background made transparent, so only the layout's own drawing appears over the
        // screen.
        mDialog = new Dialog(activity, R.style.DialogTheme);
        View root = View.inflate(activity, R.layout.dialog_show_poi, null);
        mDialog.setContentView(root);


        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(MATCH_PARENT, WRAP_CONTENT);

        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.show();
    }

    /**
     * Chooses which prompt text showLocationWindow displays.
     */
    public enum DialogType{
        REQUEST_PERMISSION,REQUEST_PERMISSION_SETTING
    }

    public void showLocationWindow(Context context,DialogType type,LocationCallback callback) {

        mDialog = new Dialog(context, R.style.DialogTheme);
        // The click listeners capture this local copy. Each button therefore dismisses its own
        // dialog even if a later show call has replaced mDialog.
        final Dialog dialog = mDialog;

        View root = View.inflate(context, R.layout.layout_location_window, null);
        mDialog.setContentView(root);


        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(MATCH_PARENT, WRAP_CONTENT);

        TextView tv_coonfirm = root.findViewById(R.id.tv_coonfirm);

        TextView tv_cancel = root.findViewById(R.id.tv_cancel);

        TextView tv_content = root.findViewById(R.id.tv_content);

        // 1. 申请百度地图权限
        // 2. 拒绝权限后引导
        if(type == DialogType.REQUEST_PERMISSION){
            tv_content.setText("申请百度地图权限");
        }else if(type == DialogType.REQUEST_PERMISSION_SETTING){
            tv_content.setText("拒绝权限后引导");
        }

        // Confirm shows a toast, dismisses the dialog and reports true; cancel does the same but
        // reports false. The callback is invoked without a null check, so it must be non-null.
        tv_coonfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "确认", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                callback.onLocationCallback(true);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "取消", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                callback.onLocationCallback(false);
            }
        });

        mDialog.show();

    }
    public void showCommunityServiceDialog(Context context){

        // Any visible previous dialog is dismissed first so it is not left on screen once mDialog
        // points elsewhere.
        if(mDialog!=null && mDialog.isShowing()){
            mDialog.dismiss();
        }

        mDialog = new Dialog(context, R.style.DialogTheme);
        View root = View.inflate(context, R.layout.dialog_map_community_service, null);
        mDialog.setContentView(root);
        mDialog.setCancelable(false);
        // setCanceledOnTouchOutside(true) makes the dialog cancelable again, which undoes the line
        // above. The key listener therefore consumes every BACK event, so back never closes the
        // panel while an outside tap still does.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.MapDialogAnimation);
        mDialog.show();
    }

    /**
     * Returns true only when a dialog has been built and is currently on screen.
     */
    public boolean isShowing(){
        return mDialog!=null && mDialog.isShowing();
    }
    /**
     * Does nothing when no dialog exists or the last one is already hidden.
     */
    public void dismiss(){
        if(mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    /**
     *  定位权限申请回调
     */
    public interface LocationCallback{
        /**
         * Receives true after confirm and false after cancel.
         */
        void onLocationCallback(boolean isRequestPermission);
    }

}
