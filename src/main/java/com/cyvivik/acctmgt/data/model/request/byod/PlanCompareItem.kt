/*
 * Holds a plan's sku, name and feature values in mutable properties.
 */
package com.cyvivik.acctmgt.data.model.request.byod

/**
 * Every property defaults to an empty string or false, so a no-argument constructor exists.
 */
data class PlanCompareItem(
    var planSku: String = "",
    var planName: String = "",
    var dataSpeed: String = "",
    var hotspotData: String = "",
    var hboMaxBasicWithAds: Boolean = false,
    var cloudStorage: String = "",
    var internationalTexting: Boolean = false,
    var internationalUsage: Boolean = false,
    var internationalCallingTexting: Boolean = false
)
