/*
 * Splits zip code notices into non-null error and warning lists, either possibly empty.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ZipCodeNotifications(
    val errors: List<ZipCodeNotificationItem>,
    val warnings: List<ZipCodeNotificationItem>
)
