/*
 * Carries IMEI eligibility details and derives an OS label and an eSIM flag from the raw strings.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class IMEIEligibilityData(
    val imei: String,
    val make: String,
    val model: String,
    val deviceType: String,
    val deviceSku: String,
    val limitedCoverage: Boolean,
    val blockedDevice: Boolean,
    val dataOnly: Boolean,
    val isLocked: Boolean,
    val esimSupport: String,
    val discoveryEnabled: Boolean,
    val mobileHotspot: Boolean,
    val cricketProtect: Boolean,
    val network: IMEINetworkCapabilities
) {
    /**
     * The prefix check is case-sensitive: "iPhone 15" gives IOS, an empty make gives UNKNOWN, and
     * anything else gives ANDROID.
     */
    val deviceOSType: String
        get() = if (make.startsWith("iPhone")) "IOS" else if (make.isEmpty()) "UNKNOWN" else "ANDROID"

    /**
     * True only for ESIM_CAPABLE or ESIM_ONLY; unknown text parses as ESIM_NONE, so it gives
     * false.
     */
    val esimSupported: Boolean
        get() =
            EsimSupport.fromString(esimSupport) == EsimSupport.ESIM_CAPABLE ||
                EsimSupport.fromString(esimSupport) == EsimSupport.ESIM_ONLY
}
