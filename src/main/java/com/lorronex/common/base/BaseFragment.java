/*
 * Base class for data-bound fragments. onCreateView inflates the layout given by initContentView
 * once and keeps reusing its root. On the first onViewCreated a view model is bound into that
 * layout, and then initData, initToolbar and initViewObservable run in that order. The view model
 * comes from initViewModel or, when that returns null, from the generic superclass's second type
 * argument through a fragment-scoped ViewModelProvider. Its state LiveData drives the LoadSir page
 * registered by setLoadSir, and the two dialog methods share one dialog field that onDestroy
 * closes.
 */
package com.lorronex.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lorronex.common.R;
import com.lorronex.common.event.StateLiveData;
import com.lorronex.common.loadsir.EmptyCallback;
import com.lorronex.common.loadsir.ErrorCallback;
import com.lorronex.common.loadsir.NetWorkErrorCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IBaseView {
    /**
     * Set only on the first onCreateView and kept for the life of the fragment; onDestroy unbinds
     * it.
     */
    public V binding;
    protected VM viewModel;
    /**
     * Holds the id from initVariableId, which refreshLayout reuses.
     */
    private int viewModelId;
    /**
     * Null until setLoadSir is called, and until then state changes are ignored.
     */
    protected LoadService<View> mLoadService;
    /**
     * Stored in onAttach. Both dialog builders use it, so they need an attached fragment.
     */
    protected Context mContext;
    /**
     * Becomes true after the first onViewCreated, so a re-created view skips binding and the init
     * hooks.
     */
    private boolean isNavigationViewInit = false;
    private AlertDialog alertDialog;
    /**
     * Once set, onCreateView returns this cached root without inflating again, so its views and
     * their state survive view re-creation.
     */
    protected View lastView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (lastView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
            binding.setLifecycleOwner(this);
            lastView = binding.getRoot();

        }
        return lastView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters here: initViewObservable reads viewModel, which initViewDataBinding sets
        // first. super.onViewCreated is also called only on this first pass.
        if (!isNavigationViewInit) {
            super.onViewCreated(view, savedInstanceState);
            //私有的初始化Databinding和ViewModel方法
            initViewDataBinding();
            //页面数据初始化方法
            initData();
            initToolbar();//初始化标题栏
            //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
            initViewObservable();
        }
        isNavigationViewInit = true;
    }

    /**
     * 注入绑定
     */
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // For Foo extends BaseFragment<FooBinding, FooViewModel>, argument index 1 is
            // FooViewModel. When the superclass is not parameterized, BaseViewModel is used
            // instead.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        //让ViewModel感知生命周期
        getLifecycle().addObserver(viewModel);
    }


    /**
     * 根据类创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(Fragment activity, Class<T> cls) {
        // Scoped to this fragment, so later calls from the same fragment get the same instance
        // back.
        return new ViewModelProvider(this).get(cls);
    }

    public void refreshLayout() {
        // Does nothing before initViewDataBinding has run, because viewModel is still null then.
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public VM initViewModel() {
        return null;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initParam() {

    }


    public void initToolbar() {

    }


    /**
     * 子类重写（多态），子类必须实现
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState);


    /**
     * 初始化 LoadService
     */
    public void setLoadSir(View liveData) {
        // Wraps the given view in a LoadSir page, and its reload action calls onContentReload,
        // which subclasses override.
        mLoadService = LoadSir.getDefault().register(liveData, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onContentReload();
            }
        });
    }

    @Override
    public void onContentReload() {

    }

    /**
     * 页面加载状态
     */
    @Override
    public void initViewObservable() {
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, new Observer<StateLiveData.StateEnum>() {
            @Override
            public void onChanged(StateLiveData.StateEnum stateEnum) {
                try {
                    if (mLoadService != null) {
                        // NoData, Error and NoNet each show their own callback page, and any other
                        // state shows the content. Any exception thrown here is discarded,
                        // including one from a null state.
                        switch (stateEnum) {
                            case NoData:
                                mLoadService.showCallback(EmptyCallback.class);
                                break;
                            case Error:
                                mLoadService.showCallback(ErrorCallback.class);
                                break;
                            case NoNet:
                                mLoadService.showCallback(NetWorkErrorCallback.class);
                                break;
                            default:
                                mLoadService.showSuccess();
                        }
                    }
                } catch (Exception ignored) {
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing so it does not outlive the fragment.
        dismissLoadingDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    public void showLoadingDialog() {
        // Each call closes any dialog still showing, then builds a new dialog and replaces
        // alertDialog.
        dismissLoadingDialog();
        alertDialog = new AlertDialog.Builder(mContext).create();
        Window window = alertDialog.getWindow();
        // An empty ColorDrawable is transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);

        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes Back and Search, so neither key closes the dialog or
                // passes through it.
                return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH;
            }
        });
        alertDialog.show();
        // Set after show(), because the AlertDialog installs its own layout when first shown and
        // would replace a layout set earlier.
        alertDialog.setContentView(R.layout.loading_alert);
        alertDialog.setCanceledOnTouchOutside(false);//不允许点击灰色区域自动关闭
    }

    public void showDownLoadingDialog() {
        // Same steps as showLoadingDialog but with the download layout. Each method replaces the
        // other's dialog in the shared field.
        dismissLoadingDialog();
        alertDialog = new AlertDialog.Builder(mContext).create();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);

        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH;
            }
        });
        alertDialog.show();
        alertDialog.setContentView(R.layout.download_alert);
        alertDialog.setCanceledOnTouchOutside(false);//不允许点击灰色区域自动关闭
    }

    /**
     *  关闭dialog
     */
    public void dismissLoadingDialog() {
        // The field is not cleared, so a later call only checks isShowing on the old dialog.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * 返回键盘事件
     *
     * @return true to prevent this event from being propagated further down the view hierarchy.
     */
    public boolean onBackPress() {
        // By default the event goes on. A subclass returns true to handle Back itself.
        return false;
    }


}
