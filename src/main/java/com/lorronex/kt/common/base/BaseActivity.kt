/*
 * Base activity that reflects on its own class hierarchy to find the ViewModel class and gets the
 * instance from an activity-scoped ViewModelProvider. It then inflates and binds the layout before
 * the subclass hooks run.
 */
package com.lorronex.kt.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Kotlin 页面基类：按（父类上的）第一个类型参数创建 ViewModel，按 getDataBindingConfig() 的布局绑定视图，
 * 然后依次调用 initParams、initView、initData、initViewObservable
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mBinding: DB

    abstract fun getDataBindingConfig(): DataBindingConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var type = javaClass.genericSuperclass
        // Climbs the superclasses until one carries type arguments; argument 0 must be a concrete
        // class, e.g. FooActivity : BaseActivity<FooViewModel, FooBinding>() gives FooViewModel.
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        @Suppress("UNCHECKED_CAST")
        val vmClass = type.actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProvider(this)[vmClass]
        mBinding = DataBindingUtil.setContentView(this, getDataBindingConfig().layoutId)
        // Lets LiveData used in layout expressions follow this activity's lifecycle.
        mBinding.lifecycleOwner = this
        // The hooks run after both lateinit fields are set, so overrides may use them.
        initParams()
        initView()
        initData()
        initViewObservable()
    }

    open fun initParams() {}

    open fun initView() {}

    open fun initData() {}

    open fun initViewObservable() {}
}
