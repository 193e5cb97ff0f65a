/*
 * Holds a billing address split into separate fields, together with any validation messages
 * returned for it.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class BillingAddressValidationResponse(
    val addressLine1: String,
    val city: String,
    val state: String,
    val zip: String,
    val zip4: String,
    val validationMessages: List<ValidationMessage>
)
