/*
 * Holds one promotion on a submitted plan: a discount plus short and long descriptions.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderSubmitPromo(
    val discount: Double,
    val shortDescription: String,
    val longDescription: String
)
