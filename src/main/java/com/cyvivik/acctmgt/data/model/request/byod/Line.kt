/*
 * Describes one line with its sim, plan and device objects, a byod flag and the newCtnZip string,
 * all written by Gson under the annotated keys.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

data class Line(@SerializedName("sim") val sim: Sim,
                @SerializedName("plan") val plan: Sim,
                @SerializedName("device") val device: Device,
                @SerializedName("byod") val byod: Boolean,
                @SerializedName("newCtnZip") val newCtnZip: String)
