/*
 * One tax line: a total amount and its display text, both nullable.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class TaxBreakdown(val totalTax: Double?, val displayText: String?) {

}
