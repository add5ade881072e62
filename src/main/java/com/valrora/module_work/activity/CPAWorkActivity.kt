/*
 * Shows one CPA task and lets the user work through its steps: it loads the task detail, fills the
 * header and a step list, and handles picking, previewing and clearing step pictures. It also
 * opens the task link and saves or scans the QR image. getCpaData sends a signed request through
 * WorkViewModel; the cpaDataLiveData observer stores downurl, adstatus and appurlid and refills
 * `lists`, the same list instance the adapter reads. Every step action first checks adstatus "0"
 * and, if it matches, shows a dialog whose button calls receiveAwards to take the task and reload.
 * Picture picking records the step and slot in currentPosition/currentPositionNew before the
 * asynchronous permission and picker calls, and setPicture writes the result back into that step.
 */
package com.valrora.module_work.activity

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ClipboardUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.permission.ModulePermissionApi
import com.landanex.lib_common.export.permission.PermissionCallBack
import com.landanex.lib_common.export.pictureselector.ModulePictureSelectorApi
import com.landanex.lib_common.export.pictureselector.PictureSelectorCallBack
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.setBackCornersStroke
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.landanex.lib_common.utils.image.ImageSaver
import com.orhanobut.logger.Logger
import com.valrora.module_work.R
import com.valrora.module_work.adapter.CPAWorkAdapter
import com.valrora.module_work.config.RequestCodeSet
import com.valrora.module_work.data.NewCpaData
import com.valrora.module_work.databinding.ActivityCpaworkBinding
import com.valrora.module_work.dialog.WorkDialogUtils
import com.valrora.module_work.io.WorkViewModel
import kotlinx.coroutines.Job

/**
 * ARouter opens this page by this path; adid comes from the intent extra "work_adid", which the
 * ARouter Autowired class below reads, and stays 0 when the extra is absent.
 */
@Route(path = "/work/CpaWorkActivity")
class CPAWorkActivity : BaseActivity<ActivityCpaworkBinding>() {
    /**
     * Link opened by a step's open button; it is null until the first successful load and is
     * replaced by each later load.
     */
    var downurl: String? = null

    private var loadingDialog: Dialog? = null

    /**
     * Step list. initRecyclerView replaces it once, before the adapter is built; after that it is
     * only cleared and refilled, so the adapter's reference stays valid.
     */
    var lists: ArrayList<NewCpaData.AwardListBean> = ArrayList<NewCpaData.AwardListBean>()

    // 文字列表
    private var edtTxt: LinkedHashMap<Int, String> = LinkedHashMap<Int, String>()

    /**
     * Null until initRecyclerView runs, which is why later calls go through ?. or a null check.
     */
    var newCPAWorkAdapter: CPAWorkAdapter? = null

    // 图片列表
    var upUrls: LinkedHashMap<Int, String> = LinkedHashMap<Int, String>()

    // 当前工作
    @JvmField
    var adid: Long = 0

    // 工作状态
    var adstatus: String? = null

    /**
     * Taken from the loaded ad, sent with every click report and hashed into that report's
     * signature.
     */
    var appurlid = 0

    /**
     * Created on first use, scoped to this activity; startObserve touches it first.
     */
    private val viewModel: WorkViewModel by lazy {
        ViewModelProvider(this)[WorkViewModel::class.java]
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_cpawork
    }

    /**
     * The order matters: the adapter and its list must exist before observers are attached and the
     * first load is requested, because the observer refills that list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setToolbar()
        setBg()
        initRecyclerView()
        startObserve()
        getCpaData()
    }

    /**
     * Loads the CPA task's detail: the ad's state and link, and its steps.
     */
    private fun getCpaData() {
        // The same millisecond value goes into the signature and into the request as a parameter,
        // so both carry one timestamp.
        val time = System.currentTimeMillis()
        // The signature is the MD5 of a fixed prefix, device id, user id, token, time, the path
        // part of the detail URL and the app key, joined with no separators; changing any field or
        // their order changes the hash.
        val sign = MD5Utils.string2MD5("2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + userid + token + time +
                StringUtils.subStringUrl(RequestCodeSet.RQ_AWALL_CPADETAIL) + ProjectConfig.APP_KEY)
        viewModel.getCpaData(time.toString(), sign.toString(), userid, token, adid.toString())
    }

    private fun startObserve() {
        // Errors only show a toast; nothing is retried.
        viewModel.errorLiveData.observe(this) { it.message.toast() }
        viewModel.cpaDataLiveData.observe(this) {
            // A non-zero status shows the server message and leaves the screen and list as they
            // were.
            if (it.status != 0) {
                it.msg.toast()
                return@observe
            }
            // Only the first adInfo entry is used.
            val adInfo = it.adInfo[0]
            downurl = adInfo.downurl
            // adstatus "0" gates every step action below through showItemTip.
            adstatus = adInfo.adstatus
            appurlid = adInfo.appurlid
            dataBinding.ivWork.load(adInfo.imgurl)
            dataBinding.tvName.text = adInfo.adname
            dataBinding.tvPrice.text = "${adInfo.displaymoney}元"
            dataBinding.tvWorkDes.text = adInfo.playremind
            // the adapter holds this same list instance
            lists.clear()
            lists.addAll(it.awardList)
            // A full refresh, because both the number of steps and their contents can change
            // between loads.
            newCPAWorkAdapter?.notifyDataSetChanged()
        }
    }

    private fun setBg() {
        getDataBinding().tvPrice.setCustomTypeFace()
        // Info card gets 12dp corners on all four sides; each value is converted from dp to pixels
        // for this activity's density.
        getDataBinding().ctlWorkInfo.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            floatArrayOf(
                12f.dpToPx(this),
                12f.dpToPx(this),
                12f.dpToPx(this),
                12f.dpToPx(this)
            )
        )
        getDataBinding().tvLeft.setBackCornersSolid(
            Color.parseColor("#FF734FEB"),
            floatArrayOf(
                2f.dpToPx(this),
                2f.dpToPx(this),
                2f.dpToPx(this),
                2f.dpToPx(this)
            )
        )
        // White fill with a 2-wide purple stroke and 2dp corners, which styles this label as an
        // outlined tag.
        getDataBinding().tvLeftDay.setBackCornersStroke(
            Color.parseColor("#FFFFFFFF"),
            2,
            Color.parseColor("#FF734FEB"),
            floatArrayOf(
                2f.dpToPx(this),
                2f.dpToPx(this),
                2f.dpToPx(this),
                2f.dpToPx(this)
            )
        )
    }

    private fun setToolbar() {
        // Hands this activity to the layout's binding variable so layout expressions can call its
        // methods.
        getDataBinding().activity = this
        initToolbar(getDataBinding().toolbar, com.landanex.lib_common.R.mipmap.img_back_white, true)
        getDataBinding().tvTitle.text = "任务详情"
        getDataBinding().tvTitle.setTextColor(Color.parseColor("#FFFFFFFF"))
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // statusBarView pads top_view to the status bar height, since the page draws full screen
        // under the bars.
        ImmersionBar.with(this)
            .statusBarView(R.id.top_view)
            .navigationBarColor(com.landanex.lib_common.R.color.transparent)
            .fullScreen(true)      //有导航栏的情况下，activity全屏显示，也就是activity最下方被导航栏覆盖，不写默认为false
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * receiveAwards 领取任务奖励
     */
    fun receiveAwards() {
        // the server takes the task on this click; the reload brings its new adstatus
        cpaOperation(adid, appurlid, 1).invokeOnCompletion { getCpaData() }
    }

    /**
     * Asks for the picture permissions, then lets the user pick one picture for slot newPosition of
     * step oldPosition.
     */
    fun initPermission(statue: Int, oldPosition: Int, newPosition: Int) {
        // These positions are stored before the asynchronous permission and picker flow because
        // setPicture reads them in the picker callback; a second call before that callback
        // overwrites them.
        currentPosition = oldPosition
        currentPositionNew = newPosition
        // With ?., nothing happens if the permission service lookup returns null.
        ModulePermissionApi.navToPermissionService()?.getPermissions(this, PERMISSION, object : PermissionCallBack {
            override fun permissionGranted() {
                ModulePictureSelectorApi.navToPictureSelectorService()?.openPicture(this@CPAWorkActivity, 1, false, false, false,
                    object : PictureSelectorCallBack {
                        override fun getImagePath(urls: MutableList<String>) {
                            // Only the first returned path is used.
                            setPicture(urls[0])
                        }

                        override fun getImageFailure(msg: String) {
                            msg.toast()
                        }
                    })
            }

            override fun permissionDenied() {
                "请开启相册权限".toast()
            }
        })
    }

    /**
     * Puts the picked picture into its slot of the step's comma-joined fileName, keeping the other
     * slots in place.
     */
    private fun setPicture(path: String) {
        // Example: fileName "a.jpg" with slot 2 splits to ["a.jpg"], is padded to ["a.jpg","",""]
        // and becomes "a.jpg,,p"; a null fileName starts from [""].
        val bean = lists[currentPosition]
        val slots = (bean.fileName ?: "").split(",").toMutableList()
        while (slots.size <= currentPositionNew) slots.add("")
        slots[currentPositionNew] = path
        bean.fileName = slots.joinToString(",")
        // upUrls mirrors the step's fileName, keyed by step index, so picDelCallBack can blank the
        // same slot later.
        upUrls[currentPosition] = bean.fileName
        // Only the changed row is rebound.
        newCPAWorkAdapter?.notifyItemChanged(currentPosition)
    }

    /**
     * 保存图片
     */
    fun saveImg(imageView: ImageView) {
        // The drawing cache holds the view's current rendering; the bitmap is created from it
        // before the cache is turned off again.
        imageView.isDrawingCacheEnabled = true
        // 获取 Bitmap 对象
        val bitmap: Bitmap = Bitmap.createBitmap(imageView.drawingCache)
        imageView.isDrawingCacheEnabled = false
        // The name comes from the current milliseconds, so repeated saves get distinct names
        // unless two fall in the same millisecond.
        val imageName = "valrora_" + System.currentTimeMillis()
        ImageSaver.saveImageToGallery(this, bitmap, imageName)
        "保存成功!".toast()
    }

    /**
     * 识别图片二维码
     */
    fun readQrCode(imageView: ImageView) {
        imageView.isDrawingCacheEnabled = true
        // 获取 Bitmap 对象
        val bitmap: Bitmap = Bitmap.createBitmap(imageView.drawingCache)
        imageView.isDrawingCacheEnabled = false
        val width = bitmap.getWidth()
        val height = bitmap.getHeight()
        // ZXing's RGBLuminanceSource takes one ARGB int per pixel; a 300x300 image gives 90,000
        // ints.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val rgbLuminanceSource = RGBLuminanceSource(width, height, pixels)
        // HybridBinarizer turns luminance into black and white using local thresholds, which copes
        // with uneven lighting in the picture.
        val binaryBitmap: BinaryBitmap = BinaryBitmap(HybridBinarizer(rgbLuminanceSource))
        val reader = QRCodeReader()
        var result: Result? = null
        // decode throws when it finds no code, so result stays null and the failure toast is
        // shown.
        try {
            result = reader.decode(binaryBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (result == null) {
            "识别失败".toast()
        } else {
            // The decoded text is opened as a web link.
            AppUtils.openWeb(this, result.getText())
        }
    }

    /**
     * Sends the task page click (RQ_AWALL_ADCLICK) for this ad with dotype.
     */
    fun cpaOperation(adid: Long, appurlid: Int, dotype: Int): Job {
        // The signature hashes adid, appurlid and dotype in that order, between the user id and
        // the token, together with the click URL path instead of the detail path.
        val time = System.currentTimeMillis()
        val sign = MD5Utils.string2MD5("2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + userid + adid + appurlid + dotype + token + time +
                StringUtils.subStringUrl(RequestCodeSet.RQ_AWALL_ADCLICK) + ProjectConfig.APP_KEY)
        // The view model's Job is returned so callers can chain on it, as receiveAwards does with
        // a reload.
        return viewModel.adDownLoadClick(time.toString(), sign.toString(), userid, token, adid.toString(), dotype.toString(), appurlid.toString())
    }

    private fun initRecyclerView() {
        // 初始化默认数据
        lists = ArrayList<NewCpaData.AwardListBean>()
        // An anonymous subclass, so the click listeners can be attached after the base class binds
        // each row.
        newCPAWorkAdapter = object :
            CPAWorkAdapter(edtTxt, lists, this, this, object : CPAWorkAdapter.CpaCallBack {
                // Add on a slot: if the slot already holds a local or checked picture, it is
                // previewed; otherwise the picker opens for that slot.
                override fun picAddCallBack(oldPosition: Int, newPosition: Int) {
                    Logger.i("Add oldPosition:$oldPosition....newPosition:$newPosition")
                    if ("0" == adstatus) {
                        showItemTip()
                        return
                    }
                    val awardListBean = lists[oldPosition]
                    val fileName = awardListBean.fileName
                    val checkPicture = awardListBean.checkpicture
                    var seqFile = fileName
                    // A step with neither local nor checked pictures always opens the picker.
                    if (TextUtils.isEmpty(seqFile) && TextUtils.isEmpty(checkPicture)) {
                        initPermission(1, oldPosition, newPosition)
                        return
                    }
                    val strTfile =
                        seqFile!!.split(",").toTypedArray()

                    val strTcheck =
                        checkPicture!!.split(",").toTypedArray()

                    // Example: fileName "a,b", checkpicture "" and slot 1 give file "b" and check
                    // "", so b is previewed; slot 3 is past both lists, so control reaches the
                    // picker call at the end.
                    if (strTfile != null && strTfile.size > 0 && strTfile.size > newPosition
                        || strTcheck != null && strTcheck.size > 0 && strTcheck.size > newPosition
                    ) {
                        var file: String? = ""
                        var check: String? = ""
                        if (strTfile != null && strTfile.size > 0 && strTfile.size > newPosition) {
                            file = strTfile[newPosition]
                        }
                        if (strTcheck != null && strTcheck.size > 0 && strTcheck.size > newPosition) {
                            check = strTcheck[newPosition]
                        }
                        // A slot that exists but is blank in both strings counts as empty and
                        // opens the picker.
                        if (TextUtils.isEmpty(file) && TextUtils.isEmpty(check)) {
                            initPermission(1, oldPosition, newPosition)
                            return
                        }
                        // The preview receives the local path and the checked picture of this one
                        // slot.
                        ShowPicActivity.launch(this@CPAWorkActivity, file!!, check!!)
                        return
                    }
                    initPermission(1, oldPosition, newPosition)
                }

                // Delete blanks a single slot in upUrls, fileName and checkpicture, keeping the
                // commas so the other slots keep their indexes.
                override fun picDelCallBack(oldPosition: Int, newPosition: Int) {
                    Logger.i("Del oldPosition:$oldPosition....newPosition:$newPosition")
                    if ("0" == adstatus) {
                        showItemTip()
                        return
                    }
                    // A step with no upUrls entry is treated as an empty string.
                    var upUrlItem = upUrls.get(oldPosition) ?: ""
                    val upUrlArr = upUrlItem.split(",").toTypedArray()
                    if (upUrlArr != null && upUrlArr.size > 0) {
                        // A string with fewer parts has nothing in this slot to blank.
                        if (newPosition < upUrlArr.size) upUrlArr[newPosition] = ""
                        // The loop rejoins the parts with commas; for example, "a,b,c" with slot 1
                        // becomes "a,,c".
                        var itemNew = ""
                        for (i in upUrlArr.indices) {
                            itemNew += if (i != upUrlArr.size - 1) {
                                upUrlArr[i] + ","
                            } else {
                                "" + upUrlArr[i]
                            }
                        }
                        upUrls.put(oldPosition, itemNew)
                    } else {
                        upUrls.put(oldPosition, "")
                    }
                    // The same blank-and-rejoin is applied to the step's local file list.
                    val fileName = lists[oldPosition].fileName
                    val strTfile =
                        fileName!!.split(",").toTypedArray()
                    if (strTfile != null && strTfile.size > 0) {
                        if (newPosition < strTfile.size) strTfile[newPosition] = ""
                        var item = ""
                        for (i in strTfile.indices) {
                            item += if (i != strTfile.size - 1) {
                                strTfile[i] + ","
                            } else {
                                "" + strTfile[i]
                            }
                        }
                        lists[oldPosition].fileName = (item)
                    } else {
                        lists[oldPosition].fileName = ("")
                    }
                    // The same blank-and-rejoin is applied to the step's checked-picture list.
                    val checkPicture = lists[oldPosition].checkpicture
                    val strCheck =
                        checkPicture!!.split(",").toTypedArray()
                    if (strCheck != null && strCheck.size > 0) {
                        if (newPosition < strCheck.size) strCheck[newPosition] = ""
                        var checkPic = ""
                        var i = 0
                        while (i < strCheck.size) {
                            checkPic += if (i != strCheck.size - 1) {
                                strCheck[i] + ","
                            } else {
                                "" + strCheck[i]
                            }
                            i++
                        }
                        lists[oldPosition].checkpicture = (checkPic)
                    } else {
                        lists[oldPosition].checkpicture = ("")
                    }
                    if (newCPAWorkAdapter != null) {
                        newCPAWorkAdapter!!.notifyItemChanged(oldPosition)
                    }
                }

            }) {
            // Listeners are set again on every bind after the base binding, replacing earlier
            // ones; each lambda keeps the position it was bound with.
            override fun onBindViewHolder(holder: CPAWorkAdapter.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.binding.apply {
                    // Opens the task link, then sends two separate click reports, with dotype 0
                    // and 4; neither report is awaited.
                    tvOpen.setOnClickListener {
                        if ("0" == adstatus) {
                            showItemTip()
                            return@setOnClickListener
                        }
                        if (!TextUtils.isEmpty(downurl)) {
                            AppUtils.openWeb(this@CPAWorkActivity, downurl!!)
                        } else {
                            "链接异常!".toast()
                        }
                        cpaOperation(adid, appurlid, 0)
                        cpaOperation(adid, appurlid, 4)
                    }
                    // Returning false leaves the long press unconsumed, so the view may also
                    // handle it as a click.
                    ivQr.setOnLongClickListener {
                        if ("0" == adstatus) {
                            showItemTip()
                        } else {
                            readQrCode(ivQr)
                            cpaOperation(adid, appurlid, 0)
                            cpaOperation(adid, appurlid, 4)
                        }
                        return@setOnLongClickListener false
                    }
                    // Saves the QR image to the gallery and then sends the same two reports as the
                    // open button.
                    tvDownloadPic.setOnClickListener {
                        if ("0" == adstatus) {
                            showItemTip()
                            return@setOnClickListener
                        }
                        saveImg(ivQr)
                        cpaOperation(adid, appurlid, 0)
                        cpaOperation(adid, appurlid, 4)
                    }
                    // Copies the text currently shown in tvCopy.
                    tvCopy.setOnLongClickListener {
                        if ("0" == adstatus) {
                            showItemTip()
                        } else {
                            ClipboardUtils.copyText(tvCopy.text.toString())
                        }
                        return@setOnLongClickListener false
                    }
                    // Shows the step's note picture, whatever the adstatus.
                    ivSlt.setOnClickListener {
                        val awardListBean = lists[position]
                        val note =
                            awardListBean!!.note
                        ShowPicActivity.launch(this@CPAWorkActivity, "", note!!)
                    }
                    // Clears every picture of the step, both local and checked, and its upUrls
                    // entry.
                    ivDel.setOnClickListener {
                        if ("0" == adstatus) {
                            showItemTip()
                            return@setOnClickListener
                        }
                        upUrls.put(position, "")
                        lists[position].fileName = ("")
                        lists[position].checkpicture = ("")
                        if (newCPAWorkAdapter != null) {
                            newCPAWorkAdapter!!.notifyItemChanged(position)
                        }
                    }
                    // With no pictures, the picker opens for slot 0; otherwise the preview gets
                    // the step's whole comma-joined strings.
                    ivAdd.setOnClickListener {
                        if ("0" == adstatus) {
                            showItemTip()
                            return@setOnClickListener
                        }
                        val awardListBean = lists[position]
                        val fileName = awardListBean!!.fileName
                        val checkPicture = awardListBean.checkpicture
                        if (TextUtils.isEmpty(fileName) && TextUtils.isEmpty(checkPicture)) {
                            initPermission(0, position, 0)
                            return@setOnClickListener
                        }
                        ShowPicActivity.launch(this@CPAWorkActivity, fileName!!, checkPicture!!)
                    }
                }
            }
        }
        // A vertical, non-reversed list; nested scrolling is turned off on it.
        getDataBinding().rlWork.setLayoutManager(
            LinearLayoutManager(
                this, RecyclerView.VERTICAL, false
            )
        )
        getDataBinding().rlWork.setNestedScrollingEnabled(false)
        getDataBinding().rlWork.setAdapter(newCPAWorkAdapter)
    }

    /**
     * All of these permissions are requested together before the picker opens.
     */
    val PERMISSION: Array<String> = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Index of the step whose picture is being picked.
     */
    private var currentPosition = 0
    /**
     * Slot index inside that step's comma-joined fileName.
     */
    private var currentPositionNew = 0

    /**
     * The prompt only shows while this activity is in the foreground; its button calls
     * receiveAwards, which takes the task and reloads the detail.
     */
    fun showItemTip() {
        if (AppUtils.isForeground(this@CPAWorkActivity)) {
            WorkDialogUtils.submitResult(
                this@CPAWorkActivity,
                "请先领取任务",
                "领取任务",
                object : WorkDialogUtils.CallBack {
                    override fun callback() {
                        receiveAwards()
                    }
                })
        }
    }
}
