/*
 * Login screen for phone number, password and a graphic captcha, or for WeChat, QQ and Weibo
 * accounts through UMShareAPI. Both paths require the agreement checkbox. The captcha is requested
 * when the screen opens and again on tap, and its URL arrives through mCodeEvent.
 * SettingLoginViewModel reports back through LiveData: mEvent either returns the user model to the
 * calling activity or routes to the bind-phone screen, mBandPhoneEvent always routes there, the
 * subscribe state drives the loading dialog, and message shows toasts. Registration and code-login
 * links open other screens and finish this one.
 */
package com.lorronex.news.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.KeyboardUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingLoginBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.CommentUtils;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

@Route(path = "/login/system/fgt")
public class SettingLoginFragment extends BaseFragment<FragmentSettingLoginBinding, SettingLoginViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        NightStatusView.with(this)
                .init();
        binding.backBtn.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        binding.loginBtn.setOnClickListener(v -> {
            // Checks run in order: checkbox, password, phone, captcha. The first failure shows a
            // toast and stops. A missing password and a missing phone share the same message.
            if (binding.cb.isChecked()) {
                if (TextUtils.isEmpty(binding.inputPassword.getText().toString())) {
                    ToastUtils.showShort(R.string.login_msg_check_fail);

                } else {
                    if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                        ToastUtils.showShort(R.string.login_msg_check_fail);

                    } else {
                        if(TextUtils.isEmpty(binding.inputAuthPic.getText().toString())){
                            ToastUtils.showShort(R.string.graphic_verification_code_cannot_be_empty);
                        }else{
                            // The keyboard is hidden before login, which receives the phone,
                            // password and captcha text in that order.
                            KeyboardUtils.hideKeyboard(binding.inputPhone);
                            viewModel.login(binding.inputPhone.getText().toString(),binding.inputPassword.getText().toString(),binding.inputAuthPic.getText().toString());
                        }
                    }
                }
            } else {
                KeyboardUtils.hideKeyboard(v);
                ToastUtils.showShort(R.string.login_tel_regist_error_hint);

            }

        });
        binding.imageViewWx.setOnClickListener(v -> {
            bindToUM(getActivity(), SHARE_MEDIA.WEIXIN);
        });
        binding.imageViewQq.setOnClickListener(v -> {
            bindToUM(getActivity(), SHARE_MEDIA.QQ);
        });
        binding.imageViewWb.setOnClickListener(v -> {
            bindToUM(getActivity(), SHARE_MEDIA.SINA);
        });
        binding.phoneRegister.setOnClickListener(v -> {
            // Opens the container activity with the registration type, then finishes this screen
            // so that it is replaced rather than left underneath.
            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.REGISTER_PHONE).navigation();
            getActivity().finish();
        });
        binding.phoneLogin.setOnClickListener(v -> {
            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.PHONE_CODE_LOGIN).navigation();
            getActivity().finish();
        });
        binding.tvPolicy.setOnClickListener(v ->{
            DetailUtils.showPrivacy();
        });
        binding.tvClause.setOnClickListener(v ->{
            DetailUtils.showServer();
        });
        // Tapping the captcha image asks for a new one. The image is shown when mCodeEvent
        // delivers its URL.
        binding.ivPicCode.setOnClickListener(v ->{
            viewModel.getCodePic();

  });
        //请求验证码
        viewModel.getCodePic();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A model with a non-empty mobile is returned to the caller as the "key" extra with
        // RESULT_OK. A model without a mobile, or a null model, sends the user to the bind-phone
        // screen instead.
        viewModel.mEvent.observe(this, mineModel -> {
            if (mineModel != null && getActivity() != null) {
                if (!TextUtils.isEmpty(mineModel.getMobile())) {
                    Intent intent = new Intent();
                    intent.putExtra("key", mineModel);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    NewsModel newsModel = new NewsModel(1);
                    // The bind-phone screen receives a NewsModel built with 1 whose id and title
                    // are both set to the same label string.
                    newsModel.setId("绑定手机号");
                    newsModel.setTitle("绑定手机号");
                    ARouter.getInstance().build("/container/activity/act")
                            .withSerializable("key", Constant.ActivityType.BING_PHONE_NUM)
                            .withSerializable("model", newsModel).navigation();
                    getActivity().finish();
                }

            } else {
                NewsModel newsModel = new NewsModel(1);
                newsModel.setId("绑定手机号");
                newsModel.setTitle("绑定手机号");
                ARouter.getInstance().build("/container/activity/act")
                        .withSerializable("key", Constant.ActivityType.BING_PHONE_NUM)
                        .withSerializable("model", newsModel).navigation();
                getActivity().finish();
            }
        });
        // Routes to the bind-phone screen whatever the payload, without checking it.
        viewModel.mBandPhoneEvent.observe(this, mineModel -> {
            NewsModel newsModel = new NewsModel(1);
            newsModel.setId("绑定手机号");
            newsModel.setTitle("绑定手机号");
            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.BING_PHONE_NUM)
                    .withSerializable("model", newsModel).navigation();
            getActivity().finish();
        });
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, stateEnum -> {
            // Only Loading shows the dialog. Idle, Error and every other state dismiss it.
            switch (stateEnum) {
                case Loading:
                    showLoadingDialog();
                    break;
                case Idle:
                    dismissLoadingDialog();
                    break;
                case Error:
                    dismissLoadingDialog();
                    break;
                default:
                    dismissLoadingDialog();
                    break;
            }
        });
        viewModel.mCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Passes DiskCacheStrategy.NONE, Glide's no-disk-cache setting, so that a new
                // captcha served at the same URL is not taken from disk.
                ImageLoadUtile.display(binding.ivPicCode, DiskCacheStrategy.NONE, url);
            }
        });
        viewModel.message.observe(this, msg ->{
            ToastUtils.showShort(msg);

        });
    }

    /**
     * Needs the agreement checkbox and an installed client for the platform. Otherwise it shows a
     * toast and stops. The loading dialog is dismissed as soon as the authorization starts, and
     * every later callback dismisses it again.
     */
    private void bindToUM(Activity activity, SHARE_MEDIA platform) {
        if (!binding.cb.isChecked()) {
            ToastUtils.showShort(R.string.login_tel_regist_error_hint);

            return;
        }
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        boolean install = umShareAPI.isInstall(activity, platform);
        if (install) {
            LoadingDialogUtils.getInstance().showLoading(activity);
            umShareAPI.getPlatformInfo(activity, platform, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    LoadingDialogUtils.getInstance().dismiss();
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    LoadingDialogUtils.getInstance().dismiss();
                    // A single timestamp feeds both getSig and getAuthorization, so the signature
                    // and the header are built from the same value. The signature is added to the
                    // platform's user-info map, which loginBind then receives with an empty second
                    // argument.
                    long s = System.currentTimeMillis();
                    String sig = CommentUtils.getSig(Long.toString(s));
                    String authorization = CommentUtils.getAuthorization(Long.toString(s));
                    map.put("sig", sig);
                    binding.getViewModel().loginBind(share_media, "", map, getActivity(), authorization);
                    // This toast appears as soon as loginBind is called, not after the bind result
                    // comes back.
                    ToastUtils.showShort(R.string.um_wx_oauth_finish);

                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    LoadingDialogUtils.getInstance().dismiss();
                    ToastUtils.showShort(R.string.um_wx_oauth_error);
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    LoadingDialogUtils.getInstance().dismiss();
                    ToastUtils.showShort(R.string.um_wx_oauth_cancel);
                }
            });

        } else {
            // A missing client shows the same error toast as a failed authorization.
            ToastUtils.showShort(R.string.um_wx_oauth_error);
        }

    }

}
