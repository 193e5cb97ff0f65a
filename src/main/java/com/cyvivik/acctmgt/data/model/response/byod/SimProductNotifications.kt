/*
 * Groups error entries and untyped warnings; either list may be null.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class SimProductNotifications(
    val errors: List<SimProductError>?,
    val warnings: List<Any>?
) {
}
