package com.cyvivik.acctmgt.feature.payment.credit.amount

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.analytics.EventLogger
import app.payment.analytics.PaymentAnalytics
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * Amount entry sheet of the payment screens (Edit on the overview and on the review). The field
 * starts at amountDue ("25.00"); Save hands the typed text to onSaveClick and closes the sheet.
 * Shown only while showSheet is true; a swipe or outside tap reports through onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentAmountBottomSheet(
    amountDue: Double,
    paymentViewModel: PaymentViewModel,
    paymentMethod: String,
    showSheet: Boolean,
    onDismiss: () -> Unit,
    onSaveClick: (String) -> Unit,
) {
    val amountValue = remember { mutableStateOf("%.2f".format(if (amountDue < 0) 0.0 else amountDue)) }
    val validationStrategies = listOf(
        Pair(AmountValidator.digitsPresentValidator, stringResource(R.string.payments_credit_amount_emptyAmountError)),
        Pair(AmountValidator.amountRangeValidator, stringResource(R.string.payment_amount_invalid)),
    )
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = OnDismissWrapper(onDismiss),
            sheetState = sheetState,
            containerColor = colorResource(id = R.color.white),
        ) {
            with(
                PaymentAmountSheetContent(
                    validationStrategies, onDismiss, amountValue, paymentViewModel, paymentMethod,
                    PaymentAnalytics(EventLogger.getInstance(), paymentViewModel.analytics), onSaveClick,
                )
            ) { Content() }
        }
    }
}
