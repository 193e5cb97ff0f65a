/*
 * Extends ApiResponse with an optional ZipCodeEligibilityData result, notifications and a success
 * flag; every field is a var defaulting to null, so callers must null-check each.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import androidx.compose.runtime.internal.StabilityInferred
import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications
import com.cyvivik.acctmgt.data.model.response.ApiResponse

@StabilityInferred(parameters = 0)
data class ZipCodeEligibilityResponse(
    var data: ZipCodeEligibilityData? = null,
    var notifications: Notifications? = null,
    var success: Boolean? = null
) : ApiResponse()
