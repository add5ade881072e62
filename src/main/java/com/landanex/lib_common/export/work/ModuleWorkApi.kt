/*
 * Wraps the work module's ARouter routes: three pages that take an adid, a search page, a page at
 * /work/MyWorkActivity, and a fragment fetched as an instance together with a work index.
 */
package com.landanex.lib_common.export.work

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

object ModuleWorkApi {
    /**
     * Used as the extra key for navToWorkFragment's index, not as a route path.
     */
    const val ROUTER_WORK_INDEX = "/work/Index"
    const val ROUTER_WORK_CPLWORKACTIVITY = "/work/CplWorkActivity"
    const val ROUTER_WORK_CPAWORKACTIVITY = "/work/CpaWorkActivity"
    const val ROUTER_WORK_CPLRANKACTIVITY = "/work/CplRankActivity"

    /**
     * The three adid-taking helpers store their Long under this key. Unlike ROUTER_WORK_INDEX it
     * has no leading slash, so readers must use it exactly as written.
     */
    const val ROUTER_WORK_ADID = "work_adid"

    const val ROUTER_WORK_SEARCHACTIVITY = "/work/SearchActivity"

    const val ROUTER_WORK_MYWORKFRAGMENT = "/work/MyWorkActivity"
    const val ROUTER_WORK_WORKFRAGMENT = "/work/WorkFragment"
    /**
     * navToCPLWorkActivity(42) builds /work/CplWorkActivity with work_adid = 42L. The CPA and rank
     * helpers differ only in path.
     */
    fun navToCPLWorkActivity(adid:Long) {
        ARouter.getInstance().build(ROUTER_WORK_CPLWORKACTIVITY).withLong(ROUTER_WORK_ADID,adid).navigation()
    }

    fun navToCPAWorkActivity(adid:Long) {
        ARouter.getInstance().build(ROUTER_WORK_CPAWORKACTIVITY).withLong(ROUTER_WORK_ADID,adid).navigation()
    }

    fun navToCPLRankActivity(adid:Long) {
        ARouter.getInstance().build(ROUTER_WORK_CPLRANKACTIVITY).withLong(ROUTER_WORK_ADID,adid).navigation()
    }

    fun navToSearchActivity() {
        ARouter.getInstance().build(ROUTER_WORK_SEARCHACTIVITY).navigation()
    }

    /**
     * Opens MyWorkActivity (registered at /work/MyWorkActivity).
     */
    fun navToMyWorkActivity() {
        ARouter.getInstance().build(ROUTER_WORK_MYWORKFRAGMENT).navigation()
    }

    fun navToWorkFragment(workIndex:Long): Fragment {
        // The index travels under ROUTER_WORK_INDEX. The non-null cast throws if the route
        // resolves to null or to something that is not a Fragment.
        return ARouter.getInstance().build(ROUTER_WORK_WORKFRAGMENT).withLong(ROUTER_WORK_INDEX,workIndex).navigation() as Fragment
    }
}
