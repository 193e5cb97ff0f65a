/*
 * Describes one line's JSON record: its id, BYOD flag, SIM and device.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

data class Line(
    @SerializedName("id")
    val id: String,
    @SerializedName("byod")
    val byod: Boolean,
    @SerializedName("sim")
    val sim: Sim,
    @SerializedName("device")
    val device: Device
)
