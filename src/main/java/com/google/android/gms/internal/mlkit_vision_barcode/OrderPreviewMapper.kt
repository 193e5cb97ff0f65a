package com.google.android.gms.internal.mlkit_vision_barcode

import app.order.state.OrderPreview
import app.order.state.ReviewOrderPreviewLine
import com.cyvivik.acctmgt.data.model.response.byod.OrderPreviewResponse

/**
 * The add-a-line order preview mapper (app code merged into this class by R8): turns the preview
 * answer into the [OrderPreview] the review screen shows. The pre-auths send the service and
 * equipment totals with tax where the answer has them; the New Bill card adds the lines' plan
 * prices to the current monthly charge.
 */
object OrderPreviewMapper {
    /**
     * Null when the answer carries no order. [autoReload] (AutoPay on a one-line account) is taken
     * as the caller passes it; no amount of the preview depends on it.
     */
    @JvmStatic
    fun toOrderPreview(response: OrderPreviewResponse?, autoReload: Boolean): OrderPreview? {
        val data = response?.data ?: return null
        val orderId = data.orderId ?: return null
        val lines = data.lines.orEmpty().map { line ->
            ReviewOrderPreviewLine(
                id = line.id ?: "",
                planSku = line.plan?.sku ?: "",
                planPrice = line.plan?.price ?: 0.0,
                simSku = line.sim?.sku ?: "",
                simName = line.sim?.name ?: "",
                simPrice = line.sim?.price ?: 0.0,
                prePromoPrice = line.plan?.prePromoPrice ?: line.plan?.price ?: 0.0,
                deviceSku = line.device?.sku ?: "",
                imei = line.device?.imei ?: "",
                isEsim = line.device?.esim ?: false,
                byod = line.byod ?: true,
                total = line.balance?.total ?: 0.0,
                newCtnZip = line.newCtnZip ?: ""
            )
        }
        val serviceAmount = data.serviceTotalwTax ?: data.serviceTotal ?: 0.0
        val equipmentAmount = data.equipmentTotalwTax ?: data.equipmentTotal ?: 0.0
        val monthlyCharge = lines.sumOf { it.planPrice }
        return OrderPreview(
            orderId = orderId,
            serviceAmount = serviceAmount,
            equipmentAmount = equipmentAmount,
            orderTotal = data.totalAmount ?: (serviceAmount + equipmentAmount),
            salesTax = data.salesTax ?: 0.0,
            lines = lines,
            additionalMonthlyCharge = monthlyCharge,
            newMonthlyTotal = data.serviceTotal ?: monthlyCharge,
            showPromoBanner = data.lines.orEmpty().any { !it.plan?.promos.isNullOrEmpty() }
        )
    }
}
