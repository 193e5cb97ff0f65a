/*
 * Carries a number transfer result, where data is a plain Boolean outcome.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class NumberTransferResponse(
    val data: Boolean,
    val notifications: Notifications,
    val success: Boolean
)
