/*
 * Shows a dialog for switching the stored server base address between a formal and a test address.
 * The value stored in MMKV under ProjectConfig.BASE_URL_KEY decides which radio starts checked.
 * The preselection and the radio listener both write the shared companion field chosenUrl, and
 * confirm saves that field, finishes all activities and ends the process. Cancel only dismisses
 * the dialog. Because chosenUrl is a single shared field, each call resets it before the
 * preselection runs.
 */
package com.landanex.lib_common.utils.shake

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.landanex.lib_common.R
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.dialog.MyDialog
import com.landanex.lib_common.manager.CustomActivityManager
import com.landanex.lib_common.utils.MMKVUtils
import com.orhanobut.logger.Logger

import kotlin.system.exitProcess

class ChangeAddressDialogUtils {
    companion object{
        /**
         * The confirm button stores this value: the preselected radio's address, or the one the
         * radio listener picks.
         */
        private var chosenUrl = "https://api.example"
        //切换服务器地址
        fun changeAddress(activity: Activity): MyDialog {
            val contentView = View.inflate(activity, R.layout.dialog_change_adress, null)
            val dialog = MyDialog(activity,0,0,contentView,R.style.circle_dialog)
            dialog.setCancelable(true)
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
            val windowManager: WindowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val width: Int = windowManager.defaultDisplay.width
            val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
            // Integer division gives four fifths of the screen width, for example 1080 / 5 * 4 =
            // 864 pixels.
            layoutParams.width = width / 5 * 4
            dialog.window!!.attributes = layoutParams

            val constraintLeft = contentView.findViewById<ConstraintLayout>(R.id.constraint_left)
            val constraintRight = contentView.findViewById<ConstraintLayout>(R.id.constraint_right)
            val radioGroup = contentView.findViewById<RadioGroup>(R.id.radio_group)
            val formalRB = contentView.findViewById<RadioButton>(R.id.rb_formal)
            val testRB = contentView.findViewById<RadioButton>(R.id.rb_test)

            val url = "https://api.example"
            // The formal address is the default when nothing is stored.
            val baseUrl = MMKVUtils.getString(ProjectConfig.BASE_URL_KEY,url).toString()

            Logger.d((url == baseUrl).toString())

            // A radio is preselected only when the stored value equals one of the two known
            // addresses. Otherwise neither is checked and confirm stores the formal address.
            chosenUrl = url
            if (baseUrl.isNotEmpty()){
                if (url == baseUrl){
                    radioGroup.check(formalRB.id)
                }
                if ("https://test.api.example" == baseUrl){
                    radioGroup.check(testRB.id)
                    chosenUrl = baseUrl
                }
            }

            // The listener is set after the preselection checks, which set chosenUrl themselves.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                   if (checkedId == R.id.rb_formal){
                       chosenUrl = "https://api.example"
                       return@setOnCheckedChangeListener
                   }
                   if (checkedId == R.id.rb_test){
                       chosenUrl = "https://test.api.example"
                   }
            }
            constraintLeft.setOnClickListener {
                dialog.dismiss()
            }
            constraintRight.setOnClickListener {
                // Saves the choice, then finishes all activities and ends the process with status
                // 0, so the saved address is in place for the next start.
                MMKVUtils.setString(ProjectConfig.BASE_URL_KEY,chosenUrl)
                dialog.dismiss()
                CustomActivityManager.finishAllActivity()
                exitProcess(0)
            }
            return dialog
        }
    }

}
