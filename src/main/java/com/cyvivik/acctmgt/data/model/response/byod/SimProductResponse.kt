/*
 * Reply with a non-null success flag plus optional products and notifications.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class SimProductResponse(
    val data: List<SimProduct>?,
    val success: Boolean,
    val notifications: SimProductNotifications?
) {
}
