/*
 * One error entry with a code and a message, either possibly null.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class SimProductError(
    val code: String?,
    val message: String?
) {
}
