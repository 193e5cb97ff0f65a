/*
 * Groups a device's per-technology network flags, held by IMEIEligibilityData.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class IMEINetworkCapabilities(
    val fiveG: Boolean,
    val volte: Boolean,
    val hotSpot: Boolean,
    val gprs: Boolean,
    val edge: Boolean,
    val lte: Boolean
)
