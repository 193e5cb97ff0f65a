/*
 * Renders the payment overview scaffold body as a full-size, vertically scrolling column that
 * shows ContentDetails. ContentDetails is fed the current amount, the payment method and the two
 * wallet flags. The constructor holds the screen's shared states, and reading their values inside
 * invoke makes the content recompose when they change. The selection and analytics handlers are
 * rebuilt on every composition, while the card details opener is remembered once.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.payment.analytics.PaymentAnalytics
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

class PaymentOverviewScaffoldContent(
    private val paymentViewModel: PaymentViewModel,
    private val paymentAnalyticTracker : PaymentAnalytics,
    private val amountValue: MutableDoubleState,
    private val paymentMethod: MutableState<String>,
    private val isPaymentMethodSelected: MutableState<Boolean>,
    private val errorCode: MutableState<Pair<*, *>>,
    private val showAmountBottomSheet: MutableState<Boolean>,
    private val showCardDetailsBottomSheet: MutableState<Boolean>,
    private val showGPay: MutableState<Boolean>,
    private val showSamsungPay: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        // Padding comes after verticalScroll, so the scaffold insets pad the scrolled content and
        // scroll with it rather than shrinking the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(scaffoldPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The remember call has no keys, so the first CardDetailsSheetOpener is kept across
            // recompositions, bound to the first showCardDetailsBottomSheet instance.
            ContentDetails(
                amountValue.doubleValue,
                paymentMethod.value,
                PaymentSelectionHandler(
                    paymentViewModel,
                    isPaymentMethodSelected,
                    paymentMethod,
                    errorCode
                ),
                PaymentAnalyticsHandler(
                    paymentAnalyticTracker,
                    showAmountBottomSheet
                ),
                remember { CardDetailsSheetOpener(showCardDetailsBottomSheet) },
                paymentViewModel,
                showGPay.value,
                showSamsungPay.value,
                paymentAnalyticTracker
            )
        }
    }
}
