/*
 * Immutable holder of one order's summary fields, all kept as Strings, including prices, tax,
 * amount paid and submission date.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

data class OrderSummary(
    val orderNumber: String,
    val newNumber : String,
    val planName: String,
    val planPrice: String,
    val planTotalPrice: String,
    val multiLineDiscount: String,
    val eSimActivationFee: String,
    val salesTax: String,
    val amountPaid : String,
    val numberTransferToken: String,
    val submitteddate : String
)
