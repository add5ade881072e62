/*
 * Shows a single image full screen and closes on tap, loading it with Glide from either a local
 * file path or a URL. Callers start it through launch, which packs both values into the intent.
 * initView then reads them back into the fields and picks the image source.
 */
package com.valrora.module_work.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.landanex.lib_common.base.BaseActivity
import com.valrora.module_work.R
import com.valrora.module_work.databinding.ActivityShowPicBinding
import java.io.File

class ShowPicActivity :
    BaseActivity<ActivityShowPicBinding>() {

    companion object {
        val FILENAME = "fileName"
        val URL = "url"

        fun launch(activity: Activity, fileName: String?, url: String?) {
            val intent = Intent(activity, ShowPicActivity::class.java)
            intent.putExtra(FILENAME, fileName)
            intent.putExtra(URL, url)
            activity.startActivity(intent)
            // Replaces the default transition with a fade, applied to the activity that started
            // this one.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private var fileName: String? = null
    private var url: String? = null

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_show_pic
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.activity = this
        getBundleData()
        setImageView()
    }

    private fun getBundleData() {
        val intent = intent
        if (intent != null) {
            fileName = intent.getStringExtra(FILENAME)
            url = intent.getStringExtra(URL)
        }
    }

    /**
     * A non-empty fileName wins over url. When both are null or empty, nothing is loaded into the
     * image view.
     */
    private fun setImageView() {
        if (!TextUtils.isEmpty(fileName)) {
            val file = File(fileName)
            Glide
                .with(this)
                .load(file)
                .into(dataBinding.ivPic)
        } else if (!TextUtils.isEmpty(url)) {
            Glide
                .with(this)
                .load(url)
                .into(dataBinding.ivPic)
        }
    }


    /**
     * Tapping either the background or the picture finishes the activity.
     */
    fun click(view: View) {
        when (view.id) {
            R.id.rl_parent -> {
                finish()
            }
            R.id.iv_pic -> {
                finish()
            }
        }
    }
}
