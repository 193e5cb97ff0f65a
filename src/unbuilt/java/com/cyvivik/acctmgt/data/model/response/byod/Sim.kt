package com.cyvivik.acctmgt.data.model.response.byod

import e4.b_2

/**
 * Unlike SimProduct, id and sku are both non-null here.
 */
data class Sim(

    @field:b_2("id") val id: String,
    @field:b_2("sku") val sku: String
) {
}
