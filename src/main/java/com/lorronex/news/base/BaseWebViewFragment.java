/*
 * Lets web pages shown in a fragment pick local images, video or audio through the WebView
 * file-chooser callbacks. The chrome client stores the page's pending callback, maps the requested
 * accept type to a picker mode and calls openImageActivity. That method shows an explanatory
 * dialog and then requests media permissions chosen by API level. Once they are granted, a picker
 * service looked up through ARouter is started with RESULT_CODE, and onActivityResult hands the
 * first chosen path back to whichever callback is pending. Denials and empty results answer the
 * pending callbacks with null and clear them.
 */
package com.lorronex.news.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.permission.PermissionFactory;
import com.lorronex.common.permission.PermissionInfoUtils;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.utils.PermissionDialog;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic over the data-binding and view-model types so subclasses keep their own layout and
 * model. The file-chooser state below is shared by the chrome client, the permission callbacks and
 * onActivityResult.
 */
public abstract class BaseWebViewFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDetailFragment<V, VM> {

    private static final int CROP_REQUEST_CODE = 1;
    /**
     * Request code passed to the picker service when it is launched, and the only code
     * onActivityResult reacts to, so the two must stay equal.
     */
    protected static final int RESULT_CODE = 10000;
    protected AgentWeb mAgentWeb;
    /**
     * Pending callback from onShowFileChooser. onActivityResult prefers it over mValueCallback
     * when both are set, and it is nulled after each answer.
     */
    protected ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Pending single-Uri callback from the openFileChooser overloads, answered with one Uri or
     * null and then cleared.
     */
    protected ValueCallback<Uri> mValueCallback;
    /**
     * Holds the most recent picker result read in onActivityResult.
     */
    protected ArrayList<LocalMedia> selectList;

    /**
     * Chrome client for the web view. Every chooser entry point here records its callback before
     * opening the picker, so the result can reach it later.
     */
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {

        // Only delegates to the default progress handling.
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        // Form with no accept type; it always opens the image picker.
        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            mValueCallback = valueCallback;
            openImageActivity(SelectMimeType.ofImage());

        }

        @Override
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            mValueCallback = valueCallback;
            // With a null acceptType no picker is launched here, and the stored callback is left
            // as it is.
            if (acceptType != null) {
                if (acceptType.contains("image")) {
                    openImageActivity(SelectMimeType.ofImage());
                } else if (acceptType.contains("video")) {
                    openImageActivity(SelectMimeType.ofVideo());
                } else if (acceptType.contains("audio")) {
                    openImageActivity(SelectMimeType.ofAudio());
                } else {
                    openImageActivity(SelectMimeType.ofImage());
                }
            }

        }

        // Same mapping as the two-argument form; the capture hint is not consulted.
        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mValueCallback = valueCallback;
            if (acceptType != null) {
                if (acceptType.contains("image")) {
                    openImageActivity(SelectMimeType.ofImage());
                } else if (acceptType.contains("video")) {
                    openImageActivity(SelectMimeType.ofVideo());
                } else if (acceptType.contains("audio")) {
                    openImageActivity(SelectMimeType.ofAudio());
                } else {
                    openImageActivity(SelectMimeType.ofImage());
                }
            }
        }

        // Scans the accept types in order and stops at the first one naming image, video or audio.
        // For example, ["application/pdf", "video/mp4"] opens the video picker.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            mFilePathCallback = filePathCallback;
            // When params or its accept types are null, no picker is opened, yet true is still
            // returned below.
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null) {
                for (String acceptType : fileChooserParams.getAcceptTypes()) {
                    if (acceptType != null) {
                        if (acceptType.contains("image")) {
                            openImageActivity(SelectMimeType.ofImage());
                            return true;
                        } else if (acceptType.contains("video")) {
                            openImageActivity(SelectMimeType.ofVideo());
                            return true;
                        } else if (acceptType.contains("audio")) {
                            openImageActivity(SelectMimeType.ofAudio());
                            return true;
                        }
                    }
                }
                //没有任何配置，默认展示全部
                openImageActivity(SelectMimeType.ofAll());
            }
            // Returning true tells the WebView that this client now owns filePathCallback and will
            // invoke it.
            return true;
        }
    };

    /**
     * Two-step permission flow. PermissionDialog first shows its explanation for
     * "permission_update_media" with the permission set. Only when its callback fires is the real
     * request made, through permissionUpdate13 or permissionUpdate.
     */
    protected void openImageActivity(int mode) {
        // API 33 and above uses the separate HEARD_PERMISSION13 set instead of MEDIA_PERMISSION.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionDialog.showPermissionDialog(getActivity(), "permission_update_media", new PermissionDialog.PermissionCallback() {
                @Override
                public void permission() {
                    permissionUpdate13(mode);
                }
            }, Constant.HEARD_PERMISSION13);
        } else {
            PermissionDialog.showPermissionDialog(getActivity(), "permission_update_media", new PermissionDialog.PermissionCallback() {
                @Override
                public void permission() {
                    permissionUpdate(mode);
                }
            }, Constant.MEDIA_PERMISSION);
        }
    }

    /**
     * Same flow as openImageActivity but with a selection limit. Like openImageActivity, it
     * requests Constant.HEARD_PERMISSION13 on API 33 and above.
     */
    protected void openMultiImageActivity(int mode, int maxSelectNum) {
        // Chooses the permission set inline with the same API 33 split that openImageActivity
        // makes with an if.
        PermissionDialog.showPermissionDialog(getActivity(), "permission_update_media", new PermissionDialog.PermissionCallback() {
                @Override
                public void permission() {
                    permissionMultiUpdate(mode, maxSelectNum);
                }
            }, Build.VERSION.SDK_INT >= 33 ? Constant.HEARD_PERMISSION13 : Constant.MEDIA_PERMISSION);
    }



    /**
     * Requests the permissions and, once granted, opens the multi-select picker. onActivityResult
     * still forwards only the first chosen item; if three of nine allowed items are picked, only
     * the first path reaches the page.
     */
    private void permissionMultiUpdate(int mode, int maxSelectNum) {
        PermissionFactory.getPermissionFactory().requestPermissionFragment(this, new PermissionFactory.PermissionI() {
            @Override
            public void granted() {
                // Looks up the picker service by route. A null result means the route is not
                // available, and then nothing is launched.
                CommunityConsoleI communityConsole = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
                if (communityConsole != null) {
                    // Launches with RESULT_CODE so that the selection returns through
                    // onActivityResult.
                    communityConsole.selectMultiPics(RESULT_CODE, getActivity(), mode, maxSelectNum);
                }
            }

            // Ordinary denial. Both pending callbacks get null, so the page's chooser request
            // completes. Nulling them stops a later result from answering them again.
            @Override
            public void denied() {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                }
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                // Explains the permission; both buttons only dismiss the dialog.
                LoadingDialogUtils.getInstance()
                        .showPermissionDialog(getContext(),
                                PermissionInfoUtils.getITEM().getHeadExternalInfo(getContext()),
                                (di, which) -> di.dismiss(),
                                (di, which) -> di.dismiss());
            }

            // Reached when further system prompts are blocked. The callbacks are cleared as in
            // denied, and then the user is offered the app's system settings page.
            @Override
            public void prohibit() {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                }
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                // The message is the app name followed directly by the tip text.
                builder.setMessage(getString(R.string.app_name) + getResources().getString(R.string.heard_dialog_permission_tips));
                builder.setPositiveButton(getResources().getString(R.string.main_dialog_setting), (di, which) -> {
                    Intent intent = new Intent();
                    // Opens this package's app details screen, identified by the "package:" URI
                    // built from ContextUtil.getPackageName().
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
                    // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out
                    // of this app's back stack and the recents list.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                });
                // Non-cancelable, so the dialog closes only through one of its two buttons.
                builder.setCancelable(false);
                builder.setNegativeButton(getResources().getString(R.string.main_dialog_not_setting), (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }

        }, Build.VERSION.SDK_INT >= 33 ? Constant.HEARD_PERMISSION13 : Constant.MEDIA_PERMISSION);
    }

    /**
     * Single-select flow used below API 33 with MEDIA_PERMISSION. Its granted, denied and prohibit
     * handling matches permissionMultiUpdate except for the selectPics call.
     */
    private void permissionUpdate(int mode) {
        PermissionFactory.getPermissionFactory().requestPermissionFragment(this, new PermissionFactory.PermissionI() {
            @Override
            public void granted() {
                CommunityConsoleI communityConsole = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
                if (communityConsole != null) {
                    // Single-select picker; its result returns to onActivityResult under
                    // RESULT_CODE.
                    communityConsole.selectPics(RESULT_CODE, getActivity(), mode);
                }
            }

            // Frees both pending callbacks with null before showing the explanation, so the page's
            // chooser request is not left unanswered.
            @Override
            public void denied() {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                }
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                LoadingDialogUtils.getInstance()
                        .showPermissionDialog(getContext(),
                                PermissionInfoUtils.getITEM().getHeadExternalInfo(getContext()),
                                (di, which) -> di.dismiss(),
                                (di, which) -> di.dismiss());
            }

            // Permanent refusal. The callbacks are cleared first, then a settings shortcut is
            // offered.
            @Override
            public void prohibit() {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                }
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                builder.setMessage(getString(R.string.app_name) + getResources().getString(R.string.heard_dialog_permission_tips));
                builder.setPositiveButton(getResources().getString(R.string.main_dialog_setting), (di, which) -> {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                });
                builder.setCancelable(false);
                builder.setNegativeButton(getResources().getString(R.string.main_dialog_not_setting), (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }

        }, Constant.MEDIA_PERMISSION);
    }

    /**
     * Variant for API 33 and above, identical to permissionUpdate except that it requests
     * HEARD_PERMISSION13.
     */
    private void permissionUpdate13(int mode) {
        PermissionFactory.getPermissionFactory().requestPermissionFragment(this, new PermissionFactory.PermissionI() {
            @Override
            public void granted() {
                CommunityConsoleI communityConsole = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
                if (communityConsole != null) {
                    communityConsole.selectPics(RESULT_CODE, getActivity(), mode);
                }
            }

            // Same cleanup as the other denial handlers: answer null, then drop the reference.
            @Override
            public void denied() {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                }
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                LoadingDialogUtils.getInstance()
                        .showPermissionDialog(getContext(),
                                PermissionInfoUtils.getITEM().getHeadExternalInfo(getContext()),
                                (di, which) -> di.dismiss(),
                                (di, which) -> di.dismiss());
            }

            // Same settings-shortcut dialog as the other flows, shown after clearing the
            // callbacks.
            @Override
            public void prohibit() {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                }
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                builder.setMessage(getString(R.string.app_name) + getResources().getString(R.string.heard_dialog_permission_tips));
                builder.setPositiveButton(getResources().getString(R.string.main_dialog_setting), (di, which) -> {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                });
                builder.setCancelable(false);
                builder.setNegativeButton(getResources().getString(R.string.main_dialog_not_setting), (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }

        }, Constant.HEARD_PERMISSION13);
    }

    /**
     * Ignores every request code except RESULT_CODE, and does nothing when no chooser callback is
     * pending. resultCode is not checked; the outcome depends only on the selection list read from
     * data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_CODE) {
            if (mValueCallback != null || mFilePathCallback != null) {
                selectList = PictureSelector.obtainSelectorList(data);
                // A non-empty selection is answered with the first item's path parsed as a Uri.
                // Anything else goes to the else branch, which answers null.
                if (selectList != null && selectList.size() > 0) {
                    Uri result = Uri.parse(selectList.get(0).getPath());
                    if (selectList.size() == 0) {
                        result = null;
                    }
                    // A pending Uri[] callback takes priority. mValueCallback is only used when no
                    // Uri[] callback is pending.
                    if (mFilePathCallback != null) {
                        onActivityResultAboveL(requestCode, resultCode, selectList);
                    } else {
                        if (mValueCallback != null) {
                            mValueCallback.onReceiveValue(result);
                            mValueCallback = null;
                        }
                    }

                } else {
                    // A null or empty selection, for example after the picker is closed without
                    // choosing, answers both callbacks with null and clears them.
                    if (mValueCallback != null) {
                        mValueCallback.onReceiveValue(null);
                        mValueCallback = null;
                    }
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(null);
                        mFilePathCallback = null;
                    }
                }
            }
        }
    }

    /**
     * Wraps the first selected path in a one-element array for the Uri[] callback, answers it once
     * and clears it. An empty list delivers null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, List<LocalMedia> selectList) {
        // Guards against the callback having been answered and cleared already.
        if (mFilePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (selectList.size() > 0) {
            Uri result = Uri.parse(selectList.get(0).getPath());
            results = new Uri[]{result};
            if (selectList.size() == 0) {
                results = null;
            }
        }
        // Clearing right after delivery means the same callback is answered at most once from
        // here.
        mFilePathCallback.onReceiveValue(results);
        mFilePathCallback = null;
    }


}
