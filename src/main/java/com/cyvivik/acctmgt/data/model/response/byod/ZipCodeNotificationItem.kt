/*
 * One zip code notice; message and code may each be null.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ZipCodeNotificationItem(
    val message: String?,
    val code: String?
)
