/*
 * Fragment registered under an ARouter path that inflates fragment_activity through BaseFragment,
 * reads two optional string arguments and logs when it resumes. newInstance stores the two strings
 * in the arguments Bundle under the same keys that getParams reads back, so the values come back
 * after the fragment is recreated.
 */
package com.valrora.module_activity.fragment

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.landanex.lib_common.base.BaseFragment
import com.landanex.lib_common.export.activity.ModuleActivityApi
import com.orhanobut.logger.Logger
import com.valrora.module_activity.R
import com.valrora.module_activity.databinding.FragmentActivityBinding

/**
 * Bundle keys shared by newInstance, which writes them, and getParams, which reads them; renaming
 * only one leaves both params null.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@Route(path = ModuleActivityApi.ROUTER_ACTIVITY_ACTIVITYFRAGMENT)
class ActivityFragment : BaseFragment<FragmentActivityBinding>() {
    private var param1: String? = null
    private var param2: String? = null



    override fun setLayoutResourceID(): Int {
        return R.layout.fragment_activity
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
    }

    override fun getParams() {
        // When the fragment was created without arguments, both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun onResume() {
        super.onResume()
        Logger.d("onResume activityfragment")
    }

    companion object {
        /*
         Tip:
                   1.fragment的实例必须采用newInstance的方式,不要自己new
                 2.activity重建后，fragment也会跟着重建，但fragment会从自己的savedInstanceState中恢复数据，不要通过构造函数传递数据了
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                ActivityFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
