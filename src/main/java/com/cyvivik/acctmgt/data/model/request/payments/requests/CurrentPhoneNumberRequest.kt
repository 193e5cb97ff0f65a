/*
 * Holds one ctn string with a default value, so it can be built without arguments.
 */
package com.cyvivik.acctmgt.data.model.request.payments.requests

data class CurrentPhoneNumberRequest(
        val ctn: String = ""
)
