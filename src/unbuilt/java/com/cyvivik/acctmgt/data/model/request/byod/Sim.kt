package com.cyvivik.acctmgt.data.model.request.byod

import e4.b_2

/**
 * Holds a single non-null SKU string, keyed "sku" like Product's.
 */
data class Sim(

	@field:b_2("sku")
	val sku: String
)
