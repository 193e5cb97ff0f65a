package com.cyvivik.acctmgt.data.model.request.byod

import e4.b_2

/**
 * Only imei carries a b_2 key; operatingSystem has no annotation.
 */
data class Device(@b_2("imei") val imei: String,
                  val operatingSystem: String)
