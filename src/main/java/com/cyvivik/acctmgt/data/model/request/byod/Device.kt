/*
 * Identifies a device for a Line. operatingSystem has no annotation, so Gson's naming policy picks
 * its key.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

data class Device(@SerializedName("imei") val imei: String,
                  val operatingSystem: String)
