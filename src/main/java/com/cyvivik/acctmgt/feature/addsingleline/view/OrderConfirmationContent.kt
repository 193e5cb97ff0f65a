/*
 * Lays out the order confirmation screen from top to bottom. A header gets a share action built
 * from the view model, the LinearLayout and the context. Below it come the order date, order
 * number and new number, then the what's-next, plan summary and payment method sections, and last
 * an optional autopay prompt. Text comes from the OrderSummary and the two payment-method states,
 * and reading those states here recomposes the screen when they change.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

@Composable
fun OrderConfirmationContent(
    orderSummary: OrderSummary,
    paymentType: String,
    viewModel: PriceViewModel,
    orderDetailsLayout: LinearLayout,
    context: Context,
    paymentMethodLabel: MutableState<String>,
    paymentMethodValue: MutableState<String>
) {
    Column(
        Modifier
            .fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The share action gets the passed LinearLayout and context, not the composition's local
        // context.
        ConfirmationHeader(ShareOrderConfirmationAction(viewModel, orderDetailsLayout, context))
        Column(
            Modifier.padding(horizontal = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            LabeledValueRow(stringResource(R.string.dateOrdered), orderSummary.submitteddate)
            LabeledValueRow(stringResource(R.string.orderNumber), orderSummary.orderNumber)
            // A non-empty numberTransferToken selects the port-in label and an empty one selects
            // the no-port-in label. Either way the value shown is newNumber.
            if (orderSummary.numberTransferToken.isNotEmpty()) {
                LabeledValueRow(stringResource(R.string.newNumberWithPortIn), orderSummary.newNumber)
            } else {
                LabeledValueRow(stringResource(R.string.newNumberNoPortIn), orderSummary.newNumber)
            }
        }
        /// What's Next Section ///
        Spacer(Modifier.height(24.dp))
        WhatsNextSection(orderSummary)
        Spacer(Modifier.height(20.dp))
        /// Plan Summary Section ///
        PlanSummarySection(orderSummary)
        /// Payment Method Section ///
        PaymentMethodSection(paymentMethodLabel.value, paymentMethodValue.value, paymentType)
        Spacer(Modifier.height(24.dp))
        // The autopay prompt appears only when no autopay exists and the eligible activities
        // contain both AUTOPAYENROLL and AUTOPAYCANCEL. A null account or a null list shows
        // nothing.
        if (viewModel.tempDataRepository.autoPayExists.not()) {
            viewModel.tempDataRepository.appAccountDetails?.eligibleActivities?.let { list ->
                if (list.contains("AUTOPAYENROLL") && list.contains("AUTOPAYCANCEL")) {

                    // The click handler gets the composition's local context, which shadows the
                    // context parameter inside this block.
                    LocalContext.current.also { context ->
                        EnrollAutoPay(EnrollAutopayClickHandler(viewModel, context = context))

                    }
                    // The trailing spacer is added only when the prompt is shown.
                    Spacer(Modifier.height(24.dp))
                }
            }
        }
    }
}
