/*
 * Wraps the IMEI eligibility result, its notifications and a success flag as an ApiResponse
 * subtype.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications
import com.cyvivik.acctmgt.data.model.response.ApiResponse

/**
 * Notifications here is the payments type, not the byod one.
 */
data class ImeiEligibilityResponse(
    var data: IMEIEligibilityData? = null,
    var notifications: Notifications? = null,
    var success: Boolean? = null
) : ApiResponse()
