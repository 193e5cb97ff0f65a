/*
 * Gson-mapped request item carrying a product's sku, name and price under matching JSON keys.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

data class Product(

	@field:SerializedName("sku")
	val sku: String,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("price")
	val price: Double
)
