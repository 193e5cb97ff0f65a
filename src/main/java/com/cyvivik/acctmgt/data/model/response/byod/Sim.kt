/*
 * Pairs an id with a sku, each bound to its JSON key through Gson.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

data class Sim(

    @field:SerializedName("id") val id: String,
    @field:SerializedName("sku") val sku: String
) {
}
