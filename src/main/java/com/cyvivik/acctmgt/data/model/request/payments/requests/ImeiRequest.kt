/*
 * Pairs an imei with a ctn; both have defaults, so either may be omitted.
 */
package com.cyvivik.acctmgt.data.model.request.payments.requests

data class ImeiRequest(
        val imei: String = "",
        val ctn: String = ""
)
