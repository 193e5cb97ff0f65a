/*
 * Immutable value for one order review line: plan, SIM and device SKUs, prices, eSIM and BYOD
 * flags, total and zip.
 */
package app.order.state

data class ReviewOrderPreviewLine(
    val id: String,
    val planSku: String,
    val planPrice: Double,
    val simSku: String,
    val simName: String,
    val simPrice: Double,
    val prePromoPrice: Double,
    val deviceSku: String,
    val imei: String,
    val isEsim: Boolean,
    val byod: Boolean,
    val total: Double,
    val newCtnZip: String
)
