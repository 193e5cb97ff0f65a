/*
 * Wraps a call to ReviewOrderScreen in an object that holds its thirteen arguments, so the screen
 * can be composed through a no-argument invoke. Nothing here creates or changes state; each value
 * comes from the constructor and is passed straight through.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * customerDetails is non-null here, so a caller must already hold a
 * BillingAddressValidationResponse before building this.
 */
class ReviewOrderScreenContent(
    private val navController: NavHostController,
    private val paymentViewModel: PaymentViewModel,
    private val viewModel: AddSingleLineViewModel,
    private val onCancelClicked: () -> Unit,
    private val orderId: String,
    private val customerName: String,
    private val customerAddressLines: List<String>,
    private val customerDetails: BillingAddressValidationResponse,
    private val customerPhone: String,
    private val customerEmail: String,
    private val onEditCustomerClicked: () -> Unit,
    private val onEditPlanClicked: (String) -> Unit,
    private val onPaymentSelected: (String) -> Unit,
) {

    // Re-runs the review order screen with the same arguments when it recomposes.
    @Composable
    operator fun invoke() {
        // Arguments are positional, and customerPhone precedes customerEmail; both are String, so
        // a reordering in either signature would still compile while swapping the values.
        ReviewOrderScreen(
            navController, paymentViewModel, viewModel, onCancelClicked, orderId, customerName,
            customerAddressLines, customerDetails, customerPhone, customerEmail, onEditCustomerClicked,
            onEditPlanClicked, onPaymentSelected,
        )
    }
}
