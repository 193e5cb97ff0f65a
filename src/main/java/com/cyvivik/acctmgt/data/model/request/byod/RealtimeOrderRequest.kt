/*
 * Groups customer info, communication preferences and an optional billing address into one request
 * object.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.cyvivik.acctmgt.data.model.response.byod.CustomerInfo
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.BillingAddress
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.CommunicationPreferences

/**
 * billingAddress is a nullable var, so it can be left null or set after construction.
 */
data class RealtimeOrderRequest(

        val customerInfo: CustomerInfo,

        val communicationPreferences: CommunicationPreferences,

        var billingAddress: BillingAddress?
)
