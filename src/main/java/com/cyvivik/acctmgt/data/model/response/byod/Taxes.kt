/*
 * Root of the tax structure, holding an optional service tax.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class Taxes(val serviceTax: ServiceTax?) {

}
