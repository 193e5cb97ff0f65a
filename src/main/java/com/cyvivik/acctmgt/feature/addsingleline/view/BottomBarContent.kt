/*
 * Puts the billing-address validation button into a bottom bar row. Each of the button's callbacks
 * is a separate object built from the constructor's shared state: a text-field disabling action, a
 * submit action, an API error handler and a navigation action to order review.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.order.state.FormStateHolder
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel

class BottomBarContent(
    private val viewmodel: CustomerOrderViewModel,
    private val canReview: Boolean,
    private val disableTextFields: MutableState<Boolean>,
    private val orderId: String,
    private val formState: FormStateHolder,
    private val linkName: String,
    private val apiErrorCode: MutableState<String>,
    private val apiErrorMessage: MutableState<String>,
    private val navController: NavHostController
) {
    @Composable
    fun RowScope.Content() {
        // Unlike the disabling action, the submit, error and navigation objects are built again on
        // every recomposition of Content.
        BillingAddressValidationButton(
            viewModel = viewmodel,
            isEnabled = canReview,
            // Remembered without keys, so the same action is kept across recompositions.
            onDisableTextFields = remember { SetTextFieldsDisabledAction(disableTextFields) },
            onButtonClicked = SubmitBillingAddressAction(viewmodel, orderId, formState),
            errorCode = ApiErrorHandler(viewmodel, linkName, apiErrorCode, apiErrorMessage),
            onSuccess = NavigateToReviewOrderAction(orderId, formState, navController)
        )
    }
}
