/*
 * One product entry whose every field, price and flags included, may be null.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class SimProduct(
    val sku: String?,
    val equipmentType: String?,
    val price: Double?,
    val esim: Boolean?,
    val active: Boolean?,
    val name: String?
) {
}
