/*
 * Request for an eligible-plan lookup; all four fields have defaults, so any can be left out.
 */
package com.cyvivik.acctmgt.data.model.request

data class ByodEligiblePlansRequest(
    val planRequestType: String = "",
    val imei: String = "",
    val serviceProviderId: String = "",
    val networkServiceProviderId: String = ""
)
