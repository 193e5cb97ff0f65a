/*
 * Builds the confirmation screen's summary from a submitted order: buildOrderSummary uses the
 * order's first line only, formats every amount with one shared US-dollar formatter, and returns
 * null when the order or its lines are missing.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import android.app.Activity
import android.telephony.PhoneNumberUtils
import app.analytics.ExperienceEventSender
import com.att.jallefen.common.utils.AnalyticsTracker as I_2
import com.cyvivik.acctmgt.data.model.response.byod.OrderSubmitData
import com.cyvivik.acctmgt.data.repository.StringsRepository
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.feature.addsingleline.view.OrderSummary
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.BaseActivationViewModel
import java.text.NumberFormat
import java.util.Locale

class PriceViewModel(
    val tempDataRepository: TempDataRepository,
    val stringsRepository: StringsRepository,
    guidEventProcessor: ExperienceEventSender
) : BaseActivationViewModel(guidEventProcessor){
    val eventTracker = I_2(eventLogger, ::createExperienceEventData)
    /**
     * Fixed to en-US whatever the device locale, so 12.5 always prints as "$12.50".
     */
    val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale("en", "US"))

    /**
     * The confirmation's summary of a submitted order (its first line): prices as currency text,
     * the plan's promotions as the multi-line discount ("" when none), the new number formatted.
     * Null without an order.
     */
    fun buildOrderSummary(orderSubmitData: OrderSubmitData?, activity: Activity?): OrderSummary? {
        val data = orderSubmitData ?: return null
        // Lines after the first are ignored.
        val line = data.lines.firstOrNull() ?: return null
        // Sum of the plan's promo discounts: promos of 5 and 10 give 15, and no promos give 0.
        val discount = line.plan.promos.sumOf { it.discount }
        // planTotalPrice adds that sum to the plan price, so a price of 50 with 15 of promos shows
        // "$65.00"; when formatNumber returns null the raw ctn is shown instead.
        return OrderSummary(
            orderNumber = data.orderId,
            newNumber = PhoneNumberUtils.formatNumber(line.ctn, "US") ?: line.ctn,
            planName = line.plan.sku,
            planPrice = currencyFormat.format(line.plan.price),
            planTotalPrice = currencyFormat.format(line.plan.price + discount),
            multiLineDiscount = if (discount > 0) currencyFormat.format(discount) else "",
            eSimActivationFee = currencyFormat.format(line.sim.price),
            salesTax = currencyFormat.format(data.salesTax),
            amountPaid = currencyFormat.format(data.totalAmount),
            numberTransferToken = data.numberTransferToken,
            submitteddate = data.submittedDate
        )
    }
}
