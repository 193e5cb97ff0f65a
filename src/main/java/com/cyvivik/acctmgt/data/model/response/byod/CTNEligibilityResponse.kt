/*
 * Extends ApiResponse with nullable eligibility data, plus mutable nullable notifications and
 * success fields that default to null.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications
import com.cyvivik.acctmgt.data.model.response.ApiResponse

data class CTNEligibilityResponse(
    val data: CTNEligibilityData?,
    var notifications: Notifications? = null,
    var success: Boolean? = null
) : ApiResponse()
