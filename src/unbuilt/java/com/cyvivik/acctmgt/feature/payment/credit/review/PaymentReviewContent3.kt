/*
 * Lays out the payment review body as one vertically scrolling column that holds ContentDetails.
 * It passes the current amount and wires the change-amount action to open the amount sheet through
 * the shared flag. It wires the change-method action to report the current amount to the caller.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import app.payment.analytics.PaymentAnalytics

@Composable
fun PaymentReviewContent3(
    values: PaddingValues,
    paymentMethod: String,
    navController: NavController,
    paymentViewModel: PaymentViewModel?,
    isLoading: MutableState<Boolean>,
    onChangeMethodClicked: (Double) -> Unit,
    paymentEventTracker: PaymentAnalytics,
    amountValue: MutableState<Double>,
    showAmountBottomSheet: MutableState<Boolean>
) {
    // Padding comes after verticalScroll, so the insets apply inside the scrolled content and move
    // with it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(values),
    )
    {
        // The !! makes a non-null view model a precondition; a null one throws
        // NullPointerException during composition.
        ContentDetails(
            amount = readAmount(amountValue),
            paymentMethod = paymentMethod,
            onChangeAmountSheetAction = { showAmountBottomSheet.value = true },
            navController = navController,
            paymentViewModel = paymentViewModel!!,
            isLoading = isLoading,
            onChangePaymentMethodAction = { onChangeMethodClicked(readAmount(amountValue)) },
            paymentEventTracker = paymentEventTracker,
        )
    }
}
