/*
 * Shows a one-time dialog explaining why each requested Android permission is needed, then runs
 * the caller's callback. A boolean stored under the caller's key records that the explanation was
 * acknowledged. Once that flag is true, the callback runs at once and no dialog appears. Rows are
 * built by mapping each permission string to a name and a description, and PermissionAdapter shows
 * them in a RecyclerView. The two overloads differ only in how the location row is described.
 */
package com.lorronex.news.utils;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.R;
import com.lorronex.news.adapter.PermissionAdapter;
import com.lorronex.news.model.PermissionIntentModel;
import com.lorronex.view.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PermissionDialog {
    /**
     * These are keys under which the acknowledged flag is stored; callers pass one as the key
     * argument.
     */
    public static final String PERMISSION_LOCATIOON = "permission_location";
    public static final String PERMISSION_MODIFY_HEAD = "permission_modify_head";
    public static final String PERMISSION_UPDATE_MEDIA = "permission_update_media";
    public static final String PERMISSION_CALL = "permission_call";

    public static final String PERMISSION_SCAN = "permission_scan";

    /**
     * If the flag under key is already true, the callback runs immediately. Otherwise a centered
     * modal list is shown, and the OK button is its only way out.
     */
    public static void showPermissionDialog(Context context, String key, PermissionCallback callback,String...permission){
        boolean isShow = RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean(key, false);
        if(isShow){
            callback.permission();
        }else {
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_permission_intent, null);
            Dialog dialog = new Dialog(context, R.style.common_style_dialog);
            // Neither the back key nor an outside tap closes the dialog, so the callback can run
            // only through OK.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(v);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog width is the screen width minus 50 dp, converted to pixels by
            // Utils.dp2px. The height wraps the list.
            lp.width = Utils.getScreenWidth(context) - Utils.dp2px(context, 50.0F);
            lp.height = WRAP_CONTENT;
            window.setAttributes(lp);
            RecyclerView rlv = v.findViewById(R.id.rlv);
            rlv.setLayoutManager(new LinearLayoutManager(context));
            List<PermissionIntentModel> permissionIntentModels = getIntentModels(permission);
            PermissionAdapter adapter = new PermissionAdapter(R.layout.item_permission_intent, permissionIntentModels);
            rlv.setAdapter(adapter);
            View ok = v.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is stored before the callback runs, so any later call with the same
                    // key skips straight to the callback.
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put(key, true);
                    dialog.dismiss();
                    callback.permission();
                }
            });
            dialog.show();
        }
    }

    /**
     * Follows the same flow as the other overload. isWhatherStation is passed through only to
     * choose the description text for coarse location.
     */
    public static void showPermissionDialog(Context context, String key, PermissionCallback callback, boolean isWhatherStation,String...permission){
        boolean isShow = RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean(key, false);
        if(isShow){
            callback.permission();
        }else {
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_permission_intent, null);
            Dialog dialog = new Dialog(context, R.style.common_style_dialog);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(v);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = Utils.getScreenWidth(context) - Utils.dp2px(context, 50.0F);
            lp.height = WRAP_CONTENT;
            window.setAttributes(lp);
            RecyclerView rlv = v.findViewById(R.id.rlv);
            rlv.setLayoutManager(new LinearLayoutManager(context));
            List<PermissionIntentModel> permissionIntentModels = getIntentModels(permission, isWhatherStation);
            PermissionAdapter adapter = new PermissionAdapter(R.layout.item_permission_intent, permissionIntentModels);
            rlv.setAdapter(adapter);
            View ok = v.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put(key, true);
                    dialog.dismiss();
                    callback.permission();
                }
            });
            dialog.show();
        }
    }

    /**
     * Creates one model per input string, in input order, including duplicates. An unrecognized
     * permission still adds a model with no name or content set. READ_MEDIA_IMAGES and
     * WRITE_EXTERNAL_STORAGE share the storage row, so passing both yields two identical rows.
     */
    private static List<PermissionIntentModel> getIntentModels(String[] permission,boolean isWhatherStation) {
        List<PermissionIntentModel> permissionIntentModels = new ArrayList<>();
        for (String s : permission) {
            PermissionIntentModel intentModel = new PermissionIntentModel();
            switch (s){
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    // For coarse location the name stays the same, and the flag only selects the
                    // weather-service description over the map-service one.
                    if(isWhatherStation){
                        intentModel.setName("定位权限");
                        intentModel.setContent("用于北京石景山客户端天气服务场景");
                    }else {
                        intentModel.setName("定位权限");
                        intentModel.setContent("用于北京石景山客户端地图服务场景");
                    }
                    break;
                case Manifest.permission.CAMERA:
                    intentModel.setName("摄像头");
                    intentModel.setContent("用于北京石景山客户端拍照、扫码、视频录制等场景");
                    break;
                case Manifest.permission.READ_MEDIA_IMAGES:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    intentModel.setName("存储空间");
                    intentModel.setContent("用于北京石景山用户端对图片、视频、音频的读取、发送以及保存的场景");
                    break;
                case Manifest.permission.CALL_PHONE:
                    intentModel.setName("拨打电话");
                    intentModel.setContent("用于北京石景山客户端拨打电话场景");
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    intentModel.setName("录音");
                    intentModel.setContent("用于北京石景山客户端录音、录制视频等场景");
                    break;
            }
            permissionIntentModels.add(intentModel);
        }
        return permissionIntentModels;
    }

    /**
     * Uses the same mapping as the overload above, but coarse location always gets the map-service
     * description.
     */
    private static List<PermissionIntentModel> getIntentModels(String[] permission) {
        List<PermissionIntentModel> permissionIntentModels = new ArrayList<>();
        for (String s : permission) {
            PermissionIntentModel intentModel = new PermissionIntentModel();
            switch (s){
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    intentModel.setName("定位权限");
                    intentModel.setContent("用于北京石景山客户端地图服务场景");
                    break;
                case Manifest.permission.CAMERA:
                    intentModel.setName("摄像头");
                    intentModel.setContent("用于北京石景山客户端拍照、扫码、视频录制等场景");
                    break;
                case Manifest.permission.READ_MEDIA_IMAGES:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    intentModel.setName("存储空间");
                    intentModel.setContent("用于北京石景山用户端对图片、视频、音频的读取、发送以及保存的场景");
                    break;
                case Manifest.permission.CALL_PHONE:
                    intentModel.setName("拨打电话");
                    intentModel.setContent("用于北京石景山客户端拨打电话场景");
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    intentModel.setName("录音");
                    intentModel.setContent("用于北京石景山客户端录音、录制视频等场景");
                    break;
            }
            permissionIntentModels.add(intentModel);
        }
        return permissionIntentModels;
    }

    /**
     * Runs once the explanation has been acknowledged, either at once from the stored flag or when
     * the user taps OK.
     */
    public interface PermissionCallback{
        void permission();
    }

}
