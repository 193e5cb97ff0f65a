/*
 * Address sent for billing validation; with no SerializedName, the JSON keys are the property
 * names.
 */
package com.cyvivik.acctmgt.data.model.request.byod

data class BillingAddressValidationRequest(
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val zip: String
)
