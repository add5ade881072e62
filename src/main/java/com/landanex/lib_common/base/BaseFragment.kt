/*
 * Base for data-bound fragments: the subclass names its layout, the base inflates it into
 * dataBinding, then calls getParams and initView once the view exists.
 */
package com.landanex.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * app基础类Fragment
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    /**
     * Assigned in onCreateView; getParams and initView run after it.
     */
    lateinit var dataBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        dataBinding = DataBindingUtil.inflate(inflater, setLayoutResourceID(), container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first, so initView and the first onResume can use them.
        getParams()
        // Runs again whenever the view is recreated, for example when the fragment returns from
        // the back stack.
        initView()
    }

    /**
     * 设置布局id
     */
    abstract fun setLayoutResourceID(): Int

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 读取参数
     */
    abstract fun getParams()
}
