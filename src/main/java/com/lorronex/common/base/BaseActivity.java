/*
 * Base for activities built on data binding and a ViewModel. onCreate optionally greys the window,
 * then runs the hooks in a fixed order, so initData and initViewObservable can rely on binding and
 * viewModel being set. The ViewModel comes from initViewModel or, failing that, from the class's
 * second generic argument. It is then put into the layout under initVariableId and registered as
 * an observer of the activity's lifecycle.
 */
package com.lorronex.common.base;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorronex.common.utils.ResourcePreloadUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 与 BaseFragment 相同的初始化顺序：initParam，绑定布局与 ViewModel，initData，initViewObservable。
 * 子类先写绑定类型，再写 ViewModel 类型；initViewModel 返回 null 时按第二个类型参数创建 ViewModel
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IBaseView {
    public V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked once per onCreate, so a change of the grey setting shows only on screens created
        // afterwards.
        if (ResourcePreloadUtil.getPreload().isGray()) {
            // 灰色模式：整个页面去色
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0f);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            // A hardware layer with a zero-saturation colour filter draws the decor view, and
            // everything inside it, in grey.
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        initParam();
        initViewDataBinding(savedInstanceState);
        initData();
        initViewObservable();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        // DataBindingUtil inflates the subclass's layout, sets it as the content view and returns
        // its binding.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // Lets LiveData bound in the layout update the views according to this activity's
        // lifecycle.
        binding.setLifecycleOwner(this);
        viewModel = initViewModel();
        if (viewModel == null) {
            // Only the direct superclass's type arguments are read, and index 1 is the VM because
            // the binding type comes first. Example: A extends BaseActivity<ActivityABinding,
            // AViewModel> gives AViewModel; a superclass without type arguments falls back to
            // BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            // Obtained through ViewModelProvider, so the same instance is returned after a
            // configuration change.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        // BaseViewModel is a DefaultLifecycleObserver, so it receives this activity's lifecycle
        // callbacks.
        getLifecycle().addObserver(viewModel);
    }

    /**
     * 根据类创建 ViewModel，随 activity 的生命周期
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    /**
     * @return 布局 id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * @return ViewModel 在布局中的 BR id
     */
    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onContentReload() {
    }
}
