/*
 * Pairs a message with a code, and either may be null.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class IMEINotificationItem(
    val message: String?,
    val code: String?
)
