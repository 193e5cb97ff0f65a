/*
 * Runs when save is tapped. It parses the entered text into dueAmount, sends a button-click event
 * and a payment event, then hands the raw text to onSaveClick and closes the sheet. dueAmount is
 * set before any callback runs, and dismissal comes last.
 */
package com.cyvivik.acctmgt.feature.payment.credit.amount

import androidx.compose.runtime.MutableState
import app.payment.analytics.PaymentAnalytics
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import app.payment.analytics.PaymentEventTracker
import java.text.NumberFormat
import java.util.Locale

/**
 * Handles the save click in the payment amount sheet.
 *
 * @property paymentViewModel The ViewModel for payment operations
 * @property paymentMethod The payment method selected by the user
 * @property paymentAnalyticTracker Analytics tracker for logging events
 * @property onSaveClick Callback invoked with the entered amount
 * @property onDismiss Callback to dismiss the sheet
 * @property amountValue The mutable state containing the entered amount
 */
internal class SaveAmountAction(
    private val paymentViewModel: PaymentViewModel,
    private val paymentMethod: String,
    private val paymentAnalyticTracker: PaymentAnalytics,
    private val onSaveClick: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val amountValue: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Commas are dropped before parsing, so "1,250.50" becomes 1250.5. Text that does not
        // parse is stored as 0.0.
        val dueAmountDouble = amountValue.value.replace(",", "").toDoubleOrNull() ?: 0.0
        paymentViewModel.dueAmount.value = dueAmountDouble

        paymentAnalyticTracker.trackButtonClick(
            linkName = "save",
            fsEventName = "payment_amount_save_button_tapped",
            additionalParams = mapOf(
                "payment_amount" to dueAmountDouble,
                "payment_amount_string" to amountValue.value,
                "payment_type" to when (paymentMethod) {
                    "SERVICE_CARD" -> "service-payment"
                    "REFILL_CARD" -> "refill"
                    "SAMSUNG_PAY" -> "samsungpay"
                    "GOOGLE_PAY" -> "googlepay"
                    "PAYPAL" -> "paypal"
                    else -> "credit-card"
                },
            ),
        )

        with(paymentViewModel) {
            val totalAmount = amountValue.value
            val paymentMethodEnum = paymentMethod
            // If account details are absent, the ban is sent as an empty string.
            val accountId =
                tempDataRepository.appAccountDetails?.accountDetails?.billingAccountNumber ?: ""
            val amountDue = tempDataRepository.balanceSummary?.dueAmount?.toFloat() ?: 0f
            // The balance due is formatted as US currency, for example 45.5f becomes "$45.50", and
            // parseAmount reads it back below.
            val amountString = NumberFormat.getCurrencyInstance(Locale.US).format(amountDue)
            analytics.sendPaymentEvent(
                page = hashMapOf(
                    "ban" to accountId,
                ),
                success = hashMapOf(
                    "totalAmount" to PaymentEventTracker.parseAmount(totalAmount)!!,
                    "type" to paymentMethodEnum.ifEmpty { "UNKNOWN" },
                ),
                context = hashMapOf(
                    "payment_amount" to PaymentEventTracker.parseAmount(totalAmount)!!,
                    "amount_due" to PaymentEventTracker.parseAmount(amountString)!!,
                    "payment_type" to "PAYMENT_BILL",
                ),
                status = PaymentEventTracker.statusMap("SUCCESS"),
                action = "PAYMENT_AMOUNT",
                overrideOrder = false,
                earlyEvent = false,
            )
        }
        // Receives the text as typed, commas included, not the parsed double.
        onSaveClick(amountValue.value)
        onDismiss()
    }
}
