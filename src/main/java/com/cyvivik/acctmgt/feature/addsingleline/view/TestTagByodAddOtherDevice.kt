package com.cyvivik.acctmgt.feature.addsingleline.view

/** Test tags of the compatibility check screen. */
object TestTagByodAddOtherDevice {
    const val Routers_mifi_compatibility_check = "Routers_mifi_compatibility_check"
    const val TXT_IMEI = "TXT_IMEI"
}
