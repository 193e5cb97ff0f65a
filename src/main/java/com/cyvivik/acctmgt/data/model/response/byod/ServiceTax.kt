/*
 * Wraps a nullable list of tax categories that make up the service tax.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class ServiceTax(val categories: List<TaxCategory>?) {

}
