package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property

/**
 * The billing address sent with a realtime order.
 */
data class BillingAddress(
    val addressLine1: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val zip4: String? = null
)
