/*
 * Holds a splash response on top of BaseData. Its DataBean groups a list of text entries with
 * agreement links, a list of type and contact entries, a list of version-check entries with
 * upgrade details, and an integer loginstate.
 */
package com.valrora.module_main.splash.data

import com.landanex.lib_common.data.BaseData

import java.io.Serializable

class SplashBaseBean(val data: DataBean) : BaseData(), Serializable {
    class DataBean {

        var text: List<TextBean>? = null
        var checked: List<CheckedBean>? = null
        var versioncheck: List<VersioncheckBean>? = null
        /**
         * loginstate defaults to 0 and every list defaults to null, so readers must handle a
         * missing list as well as an empty one.
         */
        var loginstate = 0

        class TextBean {
            var agrurl: String? = null
            var title: String? = null
            var content: String? = null
        }

        class CheckedBean {
            var type = 0
            var qq: String? = null
        }

        class VersioncheckBean {
            var v_versionid = 0
            var upgrade = 0
            var url: String? = null
            var versionid = 0
            var version: String? = null
            var note: List<String>? = null
            var packagesize: String? = null
        }
    }
}
