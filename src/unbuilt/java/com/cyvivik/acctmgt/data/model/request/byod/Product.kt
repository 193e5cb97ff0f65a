package com.cyvivik.acctmgt.data.model.request.byod

import e4.b_2

/**
 * All three fields are non-null; price is a Double, so fractional amounts are subject to binary
 * rounding.
 */
data class Product(

	@field:b_2("sku")
	val sku: String,

	@field:b_2("name")
	val name: String,

	@field:b_2("price")
	val price: Double
)
