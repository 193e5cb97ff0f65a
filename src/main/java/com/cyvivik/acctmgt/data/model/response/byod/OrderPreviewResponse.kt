/*
 * Top-level order preview reply: success is non-null, while data and notifications may be null.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderPreviewResponse(
    val data: OrderPreviewData?,
    val notifications: Notifications?,
    val success: Boolean
)
