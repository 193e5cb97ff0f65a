/*
 * Builds the order confirmation summary from the submit response after a long-press haptic and
 * stores it as formatted strings in orderSummaryState. It then flags the account summary for
 * refresh, waits three seconds and runs a follow-up step on the activity if one is given.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.google.android.gms.internal.mlkit_vision_barcode.M6_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0
import com.cyvivik.acctmgt.data.model.response.byod.OrderSubmitData
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel
import app.dispatch2.MultiTaskHandler
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay

suspend fun SubmitOrderEffect(
    hapticFeedback: HapticFeedback,
    orderSummaryViewModel: PriceViewModel,
    orderSubmitData: OrderSubmitData?,
    activity: Activity?,
    orderSummaryState: MutableState<OrderSummary>
) {
    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)

    // Missing response data falls back to empty strings and zero amounts throughout, so a summary
    // is built even when orderSubmitData is null.
    val orderNumber = orderSubmitData?.orderId ?: ""
    val customerLineNumber = orderSubmitData?.lines?.getOrNull(0)?.ctn ?: ""
    // Formats the line number for display
    val customerLineNumberFormatted = o0.a(customerLineNumber)
    val serviceName = orderSubmitData?.lines?.getOrNull(0)?.plan?.sku ?: ""
    // Adds the first line's plan price to the sum of its promo discounts, e.g. price 40.0 with
    // discounts 10.0 and 5.0 gives 55.0; it stays null without a plan.
    val monthlyServiceCostValue = orderSubmitData?.lines?.getOrNull(0)?.plan?.let {
        val promoPrice = orderSubmitData.lines?.getOrNull(0)?.plan?.promos?.sumOf { it.discount } ?: 0.0
        val price = orderSubmitData.lines?.getOrNull(0)?.plan?.price ?: 0.0
        promoPrice + price
    }
    val monthlyServiceCost = orderSummaryViewModel.currencyFormat.format((monthlyServiceCostValue ?: 0L))

    val monthlyServiceDiscountValue = orderSubmitData?.lines?.getOrNull(0)?.plan?.let { orderSubmitData.serviceTotal }
    val monthlyServiceDiscount = orderSummaryViewModel.currencyFormat.format((monthlyServiceDiscountValue ?: 0L))
    val promoDiscountValue = orderSubmitData?.lines?.getOrNull(0)?.plan?.promos?.sumOf { it.discount } ?: 0.0
    // An empty string, not a formatted zero, marks an order with no promo discount.
    val totalServiceCost = if (promoDiscountValue == 0.0) "" else orderSummaryViewModel.currencyFormat.format((promoDiscountValue))
    val totalFees = orderSummaryViewModel.currencyFormat.format((orderSubmitData?.equipmentTotal ?: 0))
    val tax = orderSummaryViewModel.currencyFormat.format((orderSubmitData?.salesTax ?: 0))
    val totalCost = orderSummaryViewModel.currencyFormat.format((orderSubmitData?.totalAmount ?: 0))

    val numberTransferToken = orderSubmitData?.numberTransferToken ?: ""

    // Parses the timestamp as UTC and reformats it as MM/dd/yyyy in the device time zone, so the
    // day can differ; unparsable text is kept as is.
    val transferNumber = orderSubmitData?.submittedDate?.takeIf { it.isNotEmpty() }?.let { dateString ->
        try {
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = utcFormat.parse(dateString)

            date?.let {
                val localFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                localFormat.timeZone = TimeZone.getDefault()
                localFormat.format(it)
            } ?: dateString
        } catch (e: ParseException) {
            dateString
        }
    } ?: ""

    // Arguments are positional, so their order must match OrderSummary's parameters.
    orderSummaryState.value = OrderSummary(
        orderNumber,
        customerLineNumberFormatted,
        serviceName,
        monthlyServiceCost,
        monthlyServiceDiscount,
        totalServiceCost,
        totalFees,
        tax,
        totalCost,
        numberTransferToken,
        transferNumber
    )

    orderSummaryViewModel.tempDataRepository.setAccountSummaryRefresh(true) //Force refresh of Account Summary

    // If the coroutine is cancelled during this wait, the step below never runs.
    delay(3000L)

    // Skipped entirely when no activity is supplied.
    activity?.let {
        val reviewManager = M6_2.a(it)
        val reviewInfo = reviewManager.m()
        reviewInfo.k(
            MultiTaskHandler(
                20, it, reviewManager
            )
        )
    }
}
