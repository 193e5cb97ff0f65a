/*
 * Adapts CustomerInfoScreen to a no-argument composable lambda by capturing its navigation
 * controller, back and cancel callbacks, customer-order view model and order id, and forwards each
 * one unchanged. Because orderId is non-null, callers must have it before building the wrapper.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel

internal class ChooseNumberScreenWrapper(
    private val navController: NavHostController,
    private val onBackClicked: () -> Unit,
    private val onCancelClicked: () -> Unit,
    private val viewmodel: CustomerOrderViewModel,
    private val orderId: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CustomerInfoScreen(
            navController = navController,
            onBackClicked = onBackClicked,
            onCancelClicked = onCancelClicked,
            viewmodel = viewmodel,
            orderId = orderId
        )
    }
}
