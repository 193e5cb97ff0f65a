/*
 * Draws the footer of the payment review screen: a short grey note above a full-width submit
 * button, kept clear of the keyboard. The caller's shared loading flag drives the button's active
 * state, spinner and style, and the tap sets it to true. A tap gives haptic feedback and records
 * an analytics event with the payment type. It then hands the amount to the view model, using
 * confirmPayment for service cards and submitCartOrPayment for every other method.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import app.payment.analytics.PaymentAnalytics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.button.CricketLoadingButton
import com.cyvivik.acctmgt.design.button.LoadingButtonStyle
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * Reading isLoading.value while composing subscribes this function to the flag, so the button
 * recomposes into its disabled, spinning form as soon as a tap sets it.
 */
@Composable
fun PaymentReviewButtonContent(
    isLoading: MutableState<Boolean>,
    haptic: HapticFeedback,
    paymentMethod: String,
    paymentEventTracker: PaymentAnalytics,
    paymentViewModel: PaymentViewModel?,
    amountValue: MutableState<Double>
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 32.dp, top = 0.dp, bottom = 16.dp, end = 24.dp), // Add bottom padding for the button
        contentAlignment = Alignment.TopStart // Align Column content to the top start
    ) {
        // imePadding lifts the text and button above the soft keyboard while it is open.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp) // this prevents from keep from colliding with the navigation bar
                .imePadding(),
            verticalArrangement = Arrangement.Top, // Arrange items from the top
            horizontalAlignment = Alignment.CenterHorizontally // Center items horizontally
        ) {
            Text(
                text = stringResource(R.string.payment_review_button_description),
                style = TextStyle(
                    color = colorResource(id = R.color.overline_grey),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.body_regular)),
                    lineHeight = 18.sp,
                ),
                modifier = Modifier.padding(bottom = 16.dp)  // Padding between text and button
            )

            // Button to submit the payment
            CricketLoadingButton(
                text = stringResource(R.string.payment_review_button_submit_payment),
                isActive = !isLoading.value,
                showSpinner = isLoading.value,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    if (!isLoading.value) {
                        // The enclosing check reads the flag at tap time, so a second tap that
                        // lands before recomposition disables the button is ignored rather than
                        // submitting twice.
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove) // Trigger haptic feedback
                        val paymentType = paymentMethodSlug(paymentMethod)
                        paymentEventTracker.trackButtonClick(
                            "submit",
                            "payment_review_submit_payment_tapped",
                            mapOf("payment_type" to paymentType),
                        )
                        // This is set before the view model call so the button locks at once;
                        // nothing in this composable sets it back to false.
                        isLoading.value = true
                        // The comparison is exact and case-sensitive, so only the literal
                        // SERVICE_CARD takes the confirm path.
                        if (paymentMethod == "SERVICE_CARD") {
                            paymentViewModel?.confirmPayment(readAmount(amountValue))
                        } else {
                            // The amount is narrowed to Float here, so 45.5 passes unchanged but
                            // most cent amounts arrive as the nearest Float. With a null view
                            // model neither call runs, though the tap has already been tracked and
                            // loading set.
                            paymentViewModel?.submitCartOrPayment(readAmount(amountValue).toFloat(), paymentMethod)
                        }
                    }
                },
                style = if (!isLoading.value) LoadingButtonStyle.NORMAL else LoadingButtonStyle.DISABLED
            )
        }

        // pushes the content above the nav bar
        Spacer(modifier = Modifier
            .navigationBarsPadding()
        )
    }
}
