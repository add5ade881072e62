package com.valrora.module_my

import android.app.Activity
import android.content.Context
import com.landanex.lib_common.export.my.ModuleMyService
import com.valrora.module_my.dialog.MyDialogUtils

class ModuleMyServiceImp : ModuleMyService {


    override fun selectContactService(actvity:Activity) {
        MyDialogUtils.contactService(actvity)
    }

    /**
     * Nothing to set up, so a null context is never touched.
     */
    override fun init(context: Context?) {

    }
}
