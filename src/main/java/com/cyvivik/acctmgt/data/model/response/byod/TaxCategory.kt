/*
 * Names a tax category with its total and a nullable list of breakdown lines.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class TaxCategory(
    val category: String?, val total: Double?,
    val breakdown: List<TaxBreakdown>?
) {

}
