/*
 * Draws one payment screen for PaymentComposeActivity inside a full-size box padded for
 * safe-drawing insets and the keyboard, picked by screenType. "terms" shows the terms text taken
 * from the launching intent. "confirmation" reads the payment details from intent extras, writes a
 * PaymentSummary into the view model that matches the payment method, then shows the confirmation
 * screen. Any other value builds the review navigation host. The activity's intent and view models
 * are the only inputs; missing text extras fall back to empty strings and missing amounts fall
 * back to zero.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import app.payments.CardType
import com.cyvivik.acctmgt.feature.payment.credit.confirmation.paymentConfirmationScreen
import com.cyvivik.acctmgt.feature.payment.credit.terms.PaymentTermsScreen
import kotlinx.coroutines.flow.update
import summary.PaymentSummary

class PaymentScreenLambda(
    private val screenType: String,
    private val activity: PaymentComposeActivity
) {
    @Composable
    operator fun invoke() {
        // safeDrawing keeps the content clear of system bars and cutouts; imePadding then lifts it
        // above the on-screen keyboard.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .imePadding(),
            contentAlignment = Alignment.TopStart
        ) {
            when (screenType) {
                "terms" -> PaymentTermsScreen(
                    activity.intent.getStringExtra("termsContent")
                )

                "confirmation" -> {
                    // Kept nullable, unlike the extras below; null and empty both end in an
                    // alternative-payment summary that uses the view model's selected method.
                    val confirmationMethod = activity.intent.getStringExtra("alternativePaymentMethod")
                    val cardLast4 = activity.intent.getStringExtra("last4") ?: ""
                    val cardHolderName = activity.intent.getStringExtra("name") ?: ""
                    val orderNumber = activity.intent.getStringExtra("paymentNumber") ?: ""
                    val totalAmount = activity.intent.getStringExtra("paymentAmount") ?: ""
                    val cardType = activity.intent.getStringExtra("cardType") ?: ""

                    // The summary is rewritten on every recomposition of this branch, before
                    // paymentConfirmationScreen reads it.
                    if (confirmationMethod != null) {
                        when (confirmationMethod) {
                            "SERVICE_CARD",
                            "AUTO_PAY_CARD",
                            "CREDIT_CARD" -> {
                                // Card methods are summarized in the payment view model with the
                                // card type from the intent; a null view model skips the update.
                                activity.paymentViewModel?.let { viewModel ->
                                    val amount = totalAmount.toFloatOrNull() ?: 0f
                                    viewModel.summaryState.update {
                                        PaymentSummary(
                                            orderNumber,
                                            amount,
                                            cardLast4,
                                            cardHolderName,
                                            cardType,
                                            confirmationMethod
                                        )
                                    }
                                }
                            }

                            else -> {
                                // Any other named method is summarized in the alternative payment
                                // view model, with the card type fixed to UNKNOWN.
                                activity.alternativePaymentViewModel?.let { viewModel ->
                                    viewModel.summaryState.update {
                                        PaymentSummary(
                                            orderNumber,
                                            totalAmount.toFloatOrNull() ?: 0f,
                                            cardLast4,
                                            cardHolderName,
                                            CardType.UNKNOWN.name,
                                            // An empty method falls back to the view model's own method
                                            confirmationMethod.ifEmpty { viewModel.selectedPaymentMethod }
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // With no method extra at all, the summary is the same alternative one,
                        // taking the method straight from the view model.
                        activity.alternativePaymentViewModel?.let { viewModel ->
                            viewModel.summaryState.update {
                                PaymentSummary(
                                    orderNumber,
                                    totalAmount.toFloatOrNull() ?: 0f,
                                    cardLast4,
                                    cardHolderName,
                                    CardType.UNKNOWN.name,
                                    viewModel.selectedPaymentMethod
                                )
                            }
                        }
                    }

                    // The confirmation screen gets a navigation controller of its own, and an
                    // empty method when no method extra was passed.
                    paymentConfirmationScreen(
                        rememberNavController(),
                        confirmationMethod ?: "",
                        activity.paymentViewModel,
                        activity.alternativePaymentViewModel
                    )
                }

                else -> {
                    // Review path: extras default to an empty method and a 0.0 due amount; both
                    // view models must be non-null here, or the !! throws.
                    val navController = rememberNavController()
                    val paymentMethod = activity.intent.getStringExtra("paymentMethod") ?: ""
                    val dueAmount = activity.intent.getDoubleExtra("amountDue", 0.0)
                    activity.setupReviewNavHost(
                        navController,
                        activity.paymentViewModel!!,
                        activity.alternativePaymentViewModel!!,
                        paymentMethod,
                        dueAmount
                    )
                }
            }
        }
    }
}
