/*
 * Splits notification items into non-null errors and warnings lists, which may be empty.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class IMEINotifications(
    val errors: List<IMEINotificationItem>,
    val warnings: List<IMEINotificationItem>
)
