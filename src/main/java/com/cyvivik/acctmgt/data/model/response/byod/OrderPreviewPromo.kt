/*
 * One promotion in a plan's promos list: a numeric discount plus short and long text.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderPreviewPromo(
    val discount: Int?,
    val shortDescription: String?,
    val longDescription: String?
)
