/*
 * Holds a nullable ctn and a required lineId; Gson uses the property names as keys.
 */
package com.cyvivik.acctmgt.data.model.request.byod

data class NumberTransferRequest(
    val ctn: String?,
    val lineId: String
)
