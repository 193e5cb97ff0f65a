/*
 * Carries a customer's first name, last name and preferred language, and any of them may be null.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class CustomerInfo(
    val firstName: String?,
    val lastName: String?,
    val preferredLanguage: String?
)
