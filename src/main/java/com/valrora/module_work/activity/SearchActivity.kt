/*
 * Runs a work-item search screen that can open with one featured item from the intent and keeps a
 * local history of up to 15 keywords. It sends a signed keyword search on every text change and
 * when the search button is tapped. getParam fills searchData and position, then initView draws
 * the featured card and history, wires the listeners and calls startObserve. Text goes from
 * textChange to searchData to the viewModel, and the searchNewData observer switches between the
 * result list, the empty view and the history panel. Taps on history tags, the card or result rows
 * save the name through insertData and open the item through enterNext.
 */
package com.valrora.module_work.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.blankj.utilcode.util.KeyboardUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.work.ModuleWorkApi
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.MMKVUtils
import com.landanex.lib_common.utils.StringUtils
import com.valrora.module_work.R
import com.valrora.module_work.adapter.SearchAdapter
import com.valrora.module_work.config.RequestCodeSet
import com.valrora.module_work.data.NewSearchData
import com.valrora.module_work.databinding.ActivitySearchBinding
import com.valrora.module_work.io.WorkViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

@Route(path = "/work/SearchActivity")
class SearchActivity : BaseActivity<ActivitySearchBinding>(), View.OnClickListener {
    /**
     * Featured data from the intent; null when no "data" extra was passed.
     */
    private var searchData: NewSearchData.Data? = null
    /**
     * Index into popularList for the featured card. It stays 0 when no data extra arrives;
     * popularList is then empty, so the indices check in startObserve still keeps the card hidden.
     */
    private var position = 0
    private var popularList: List<NewSearchData.ListBean> = ArrayList()
    /**
     * Collects the adname of each popular item in showHotSearchData; the local vals named list in
     * insertData and initSearchHistory shadow it.
     */
    private var list: MutableList<String> = ArrayList()

    /**
     * Created on first access and scoped to this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(WorkViewModel::class.java)
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_search
    }

    /**
     * Order matters: getParam must run before showHotSearchData reads searchData and position, and
     * startObserve runs last, once the views and listeners are set.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getParam()
        if (searchData != null) {
            showHotSearchData()
        }
        dataBinding.apply {
            searchNewsEdit.addTextChangedListener(MyTextWatcher())
            clearSearch.setOnClickListener(this@SearchActivity)//清空输入框
            tvSearch.setOnClickListener(this@SearchActivity)
            llSearchResult.root.setOnClickListener(this@SearchActivity)
            llSearchBefore.root.setOnClickListener(this@SearchActivity)
            ivBack.setOnClickListener(this@SearchActivity)
        }
        // Opens the keyboard on the input as soon as the screen is built.
        KeyboardUtils.showSoftInput(dataBinding.searchNewsEdit)
        dataBinding.searchNewsEdit.setOnClickListener(this)
        dataBinding.llSearchBefore.tvCancel.setOnClickListener(this)
        // This runs after showHotSearchData, so it replaces the click lambda set there; a tap on the
        // card then goes through onClick, which saves it to history and calls enterNext.
        dataBinding.ctlDetail.setOnClickListener(this)
        startObserve()
    }

    /**
     * 文字改变
     *
     * @param s 内容
     */
    fun textChange(s: CharSequence) {
        // Non-empty text shows the result panel and the clear button, and empty text returns to
        // the history panel. Either way the featured card is hidden and a search is sent, even for
        // an empty string.
        val length = s.length
        if (length > 0) {
            dataBinding.apply {
                llSearchResult.root.visibility = View.VISIBLE//搜索结果
                llSearchBefore.root.visibility = View.GONE
                clearSearch.visibility = View.VISIBLE
            }

        } else {
            dataBinding.apply {
                llSearchBefore.root.visibility = View.VISIBLE//搜索历史
                llSearchResult.root.visibility = View.GONE
                clearSearch.visibility = View.GONE
                tvNoContact.visibility = View.GONE
            }
        }
        dataBinding.apply {
            // Keeps the cursor at the end of the text, including after setText from a history tag.
            searchNewsEdit.setSelection(searchNewsEdit.text.length)
            ctlDetail.visibility = View.GONE
        }
        searchData(s.toString(), false)
    }

    /**
     * 编辑框文字变化监听器
     */
    inner class MyTextWatcher : TextWatcher {
        /**
         * Each edit, including setText from code, reaches textChange here.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            textChange(s)
        }

        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }
    }

    /**
     * 储存搜索历史
     *
     * @param str
     */
    internal fun insertData(str: String?) {
        // History is read fresh from MMKV each time; if getList returns null, nothing is written
        // and only the tag view is rebuilt.
        val list = MMKVUtils.getList<String>(ProjectConfig.MKKV_SEARCH_DATA)
        var searchAdName: ArrayList<String>?
        if (list != null) {
            searchAdName = ArrayList()
            // Drops any earlier copy of str so it appears once, then puts it first: stored [a, b,
            // c] with str b becomes [b, a, c].
            for (adname in list) {
                if (adname != str) {
                    searchAdName.add(adname)
                }
            }
            searchAdName.add(0, str.toString())
            // With 15 stored and a new keyword the list reaches 16, and take(15) drops the oldest
            // one at the end.
            if (searchAdName.size > 15) {
                searchAdName = ArrayList(searchAdName.take(15))
                MMKVUtils.setList(ProjectConfig.MKKV_SEARCH_DATA, searchAdName)
            } else {
                MMKVUtils.setList(ProjectConfig.MKKV_SEARCH_DATA, searchAdName)
            }
        }
        initSearchHistory()
    }

    /**
     * 初始化搜索历史
     */
    private fun initSearchHistory() {
        // Rebuilds the tag adapter from storage, so each insertData or clear redraws the whole
        // history.
        val list = MMKVUtils.getList<String>(ProjectConfig.MKKV_SEARCH_DATA)
        dataBinding.llSearchBefore.apply {
            tagFlowlayoutSecond.adapter = object : TagAdapter<String>(list) {
                override fun getView(parent: FlowLayout, position: Int, searchHistoryBean: String): View {
                    val view = View.inflate(this@SearchActivity, R.layout.item_flow, null)
                    val tvContact = view.findViewById<TextView>(R.id.tv_contact)
                    tvContact.text = searchHistoryBean
                    return view
                }
            }
            // A tag tap sets the input text, which runs textChange and sends a search, then moves
            // that keyword to the front of history through insertData.
            tagFlowlayoutSecond.setOnTagClickListener { view, position, parent ->
                KeyboardUtils.hideSoftInput(dataBinding.searchNewsEdit)
                dataBinding.searchNewsEdit.setText(list[position])
                insertData(list[position])
                true
            }
        }
    }

    /*
    获取热门搜索数据
     */
    fun showHotSearchData() {
        // Copies the featured list; popularList is what onClick and startObserve later index with
        // position.
        popularList = ArrayList(searchData!!.list)
        val size = popularList.size
        for (i in 0 until size) {
            list.add(popularList[i].adname.toString())
        }
        // A negative position, as from the -1 default of "Key", hides the card; any other value is
        // used as an index into popularList.
        if (position < 0) {
            dataBinding.ctlDetail.visibility = View.GONE
        } else {
            dataBinding.ctlDetail.visibility = View.VISIBLE
            val bean = popularList[position]
            dataBinding.tvAdname.text = bean.adname
            val intro = bean.intro
            // An empty or null intro hides the description line instead of showing blank text.
            if ("" != intro && null != intro) {
                dataBinding.tvAdDes.text = bean.intro
            } else {
                dataBinding.tvAdDes.visibility = View.GONE
            }
            dataBinding.tvPrice.text = bean.dismoney
            dataBinding.tvPrice.setCustomTypeFace()
            val edition = bean.edition
            dataBinding.ctlDetail.setOnClickListener {
                insertData(bean.adname)
                enterNext(bean.apptemplate, bean.adid)
            }

            if (!TextUtils.isEmpty(edition)) {
                dataBinding.tvEditor.visibility = View.VISIBLE
                dataBinding.tvEditor.text = edition
                // The badge gets a 9dp radius in the first slot of the corner array and 0 in the
                // other three, over a partly transparent white fill.
                dataBinding.tvEditor.setBackCornersSolid(Color.parseColor("#aaFFFFFF"), floatArrayOf( dpToPx(9f, this), dpToPx(0f, this), dpToPx(0f, this), dpToPx(0f, this)))
            } else {
                dataBinding.tvEditor.visibility = View.GONE
            }
            // 图片请求
            val imgurl = popularList[position].imgurl
            // Coil shows the default goods image while loading and on failure, and rounds all four
            // corners by 8dp.
            dataBinding.ivWork.load(imgurl) {
                crossfade(true)
                placeholder(R.mipmap.img_good_default)
                error(R.mipmap.img_good_default)
                transformations(
                    RoundedCornersTransformation(
                        dpToPx(8f, this@SearchActivity),
                        dpToPx(8f, this@SearchActivity),
                        dpToPx(8f, this@SearchActivity),
                        dpToPx(8f, this@SearchActivity)
                    )
                )
            }
        }
        // History is drawn here too; when no data extra arrives, nothing else calls
        // initSearchHistory until insertData or a clear.
        initSearchHistory()
    }

    private fun getParam() {
        // Without "data", searchData stays null and initView skips showHotSearchData, so popularList
        // stays empty.
        if (intent == null || intent.getSerializableExtra("data") == null) {
            return
        }
        // "Key" falls back to -1 when absent, which showHotSearchData treats as no featured card.
        position = intent.getIntExtra("Key", -1) //position
        searchData = intent.getSerializableExtra("data") as NewSearchData.Data

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarView(R.id.top_view)
            .navigationBarColor(com.landanex.lib_common.R.color.black)
            .fullScreen(false)
            .statusBarDarkFont(true)
            .init()
    }


    /**
     * Only apptemplate 1 opens a screen, the CPL work page for adid; 0 and any other value do
     * nothing.
     */
    internal fun enterNext(apptemplate: Long, adid: Long) {
        if (apptemplate != 0L) {
            when (apptemplate) {
                1L -> {
                    ModuleWorkApi.navToCPLWorkActivity(adid)
                }
            }
        }
    }

    /**
     * 搜索任务
     *
     * @param keyword 关键字
     * @param isClick 点击事件
     */
    private fun searchData(keyword: String, isClick: Boolean) {
        // The same millisecond value goes into the hash and, as a string, into the request, so
        // both carry one timestamp.
        val time = System.currentTimeMillis()
        // The signed string joins a leading "2", the device id, userid, token, the time, the
        // trimmed keyword-retrieval path and the app key, in that order, then is hashed with MD5.
        // The keyword itself is not part of it.
        val signSource = "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + userid + token +
                time + StringUtils.subStringUrl(RequestCodeSet.RQ_KEYWORD_RETRIEVAL) + ProjectConfig.APP_KEY
        val sign = MD5Utils.string2MD5(signSource)

        viewModel.getSearchData(time.toString(),sign.toString(),userid,token,keyword)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.clear_search -> {
                // Clearing the text runs textChange with an empty string, so the history panel
                // comes back.
                dataBinding.searchNewsEdit.setText("")
                dataBinding.tvNoContact.visibility = View.GONE
            }
            R.id.ctl_detail -> {
                // Indexes popularList with the intent position, the same item the card shows.
                insertData(popularList[position].adname)
                enterNext(popularList[position].apptemplate, popularList[position].adid)
            }
            R.id.tv_search -> {
                // Blank input only shows a toast. Otherwise the keyboard closes, a search is sent,
                // the cursor is hidden until the input is tapped again, and the keyword is saved
                // to history.
                if (TextUtils.isEmpty(dataBinding.searchNewsEdit.text.toString())) {
                    "请输入搜索内容!".toast()
                    return
                }
                KeyboardUtils.hideSoftInput(dataBinding.searchNewsEdit)
                searchData(dataBinding.searchNewsEdit.text.toString(), true)
                dataBinding.searchNewsEdit.setCursorVisible(false)
                insertData(dataBinding.searchNewsEdit.text.toString())
            }
            R.id.ll_search_result, R.id.ll_search_before ->
                KeyboardUtils.hideSoftInput(dataBinding.searchNewsEdit)
            // Shows the cursor again after tv_search hid it.
            R.id.search_news_edit -> dataBinding.searchNewsEdit.setCursorVisible(true)
            R.id.tv_cancel -> {
                // Writing an empty list clears history and the rebuild empties the tags; because
                // the stored list is then non-null, later insertData calls still save.
                MMKVUtils.setList(ProjectConfig.MKKV_SEARCH_DATA,ArrayList<String>())
                initSearchHistory()
            }
            R.id.iv_back -> this@SearchActivity.finish()
        }
    }

    private fun startObserve() {
        viewModel.apply {
            // Any error is shown as a toast of its message.
            errorLiveData.observe(this@SearchActivity) { s -> s.message.toString().toast() }
            searchNewData.observe(this@SearchActivity) { searchData ->
                if (searchData.status == 0) {
                    if (searchData.data != null) {
                        if (searchData.data.list != null) {
                            if (searchData.data.list.size != 0) {
                                dataBinding.ctlDetail.visibility = View.GONE
                                dataBinding.tvNoContact.visibility = View.GONE
                                search(searchData.data.list.toMutableList(), true)
                            } else if (searchData.data.list.size == 0) {
                                dataBinding.ctlDetail.visibility = View.GONE
                                dataBinding.llSearchBefore.llBefore.visibility = View.GONE
                                dataBinding.llSearchResult.recyclerResult.visibility = View.GONE
                                dataBinding.tvNoContact.visibility = View.VISIBLE
                            }
                        } else {
                            dataBinding.ctlDetail.visibility = View.GONE
                            dataBinding.llSearchBefore.llBefore.visibility = View.GONE
                            dataBinding.llSearchResult.recyclerResult.visibility = View.GONE
                            dataBinding.tvNoContact.visibility = View.VISIBLE
                        }
                    } else {
                        dataBinding.ctlDetail.visibility = View.GONE
                        dataBinding.llSearchBefore.llBefore.visibility = View.GONE
                        dataBinding.llSearchResult.recyclerResult.visibility = View.GONE
                        dataBinding.tvNoContact.visibility = View.VISIBLE
                    }
                } else {
                    // The card comes back only when one was asked for.
                    dataBinding.ctlDetail.visibility = if (position in popularList.indices) View.VISIBLE else View.GONE
                    // Any other status brings back the history tags and hides both the result list
                    // and the empty view.
                    dataBinding.llSearchBefore.llBefore.visibility = View.VISIBLE
                    dataBinding.llSearchResult.recyclerResult.visibility = View.GONE
                    dataBinding.tvNoContact.visibility = View.GONE
                }
            }
        }
    }

    /*
    搜索具体
     */
    private fun search(listBeans: MutableList<NewSearchData.ListBean>, isClick: Boolean) {
        // Both branches rebuild the list with the current input text; only isClick also forces the
        // result panel on and the history panel off, and startObserve always passes true.
        dataBinding.ctlDetail.visibility = View.GONE
        if (isClick) {
            initRecycler(listBeans, dataBinding.searchNewsEdit.text.toString())
            dataBinding.llSearchResult.root.visibility = View.VISIBLE
            dataBinding.llSearchBefore.root.visibility = View.GONE
        } else {
            initRecycler(listBeans, dataBinding.searchNewsEdit.text.toString())
        }
    }

    /**
     * A new layout manager and adapter are set on each response, so old rows are replaced rather
     * than merged.
     */
    private fun initRecycler(
        listBeans: MutableList<NewSearchData.ListBean>,
        select: String?
    ) {
        //初始化adapter跟数据源
        dataBinding.llSearchResult.apply {
            recyclerResult.isNestedScrollingEnabled = false
            recyclerResult.layoutManager =
                LinearLayoutManager(this@SearchActivity, RecyclerView.VERTICAL, false)
            recyclerResult.adapter = SearchAdapter( this@SearchActivity, listBeans, select.toString(),
                object : SearchAdapter.OnClickListener {
                    // The adapter calls this for each holder. The click handler reads listBeans at
                    // the position given in that call, hides the keyboard, saves the name and
                    // opens the item through enterNext.
                    override fun invoke(holder: SearchAdapter.ViewHolder, position: Int) {
                        holder.itemView.setOnClickListener {
                            val bean = listBeans[position]
                            val apptemplate = bean.apptemplate
                            val adid = bean.adid
                            val adname = bean.adname
                            KeyboardUtils.hideSoftInput(dataBinding.searchNewsEdit)
                            insertData(adname)
                            enterNext(apptemplate, adid)
                        }
                    }
                })
        }

    }
}
