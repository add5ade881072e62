/*
 * Shows a system date dialog on the given activity and passes the chosen day to a CallBack as
 * text.
 */
package com.landanex.lib_common.utils

import android.app.Activity
import android.app.DatePickerDialog
import java.util.Calendar

object PickerUtils {
    /**
     * A date picker: it opens on today and reports the picked day as "yyyy-MM-dd".
     */
    fun datePicker(activity: Activity, callBack: CallBack) {
        val today = Calendar.getInstance()
        // Calendar months count from 0, so month index 2 with day 5 is written as 03-05.
        DatePickerDialog(activity, { _, year, month, day ->
            callBack.callback(String.format("%04d-%02d-%02d", year, month + 1, day))
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    interface CallBack {
        fun callback(date: String)
    }
}
