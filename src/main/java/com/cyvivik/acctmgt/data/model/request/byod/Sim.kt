/*
 * Wraps a single sku string, which Gson writes under the key sku.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

data class Sim(

	@field:SerializedName("sku")
	val sku: String
)
