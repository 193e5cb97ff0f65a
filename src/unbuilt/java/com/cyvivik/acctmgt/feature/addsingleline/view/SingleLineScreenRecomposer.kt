/*
 * Holds the order confirmation screen's arguments so the screen can be drawn by calling the object
 * like a function. invoke passes the price view model, the three click callbacks and the nullable
 * submit data, payment type and card last four digits to OrderConfirmationScreen unchanged.
 * Because invoke is marked @Composable, an instance can only be called from composition.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.data.model.response.byod.OrderSubmitData
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

class SingleLineScreenRecomposer(private val viewModel: PriceViewModel,
                                 private val onCloseClicked: () -> Unit,
                                 private val onAddAnotherLineClicked: () -> Unit,
                                 private val onDoneClicked: () -> Unit,
                                 private val orderSubmitData: OrderSubmitData?,
                                 private val paymentType: String?,
                                 private val paymentCardLast4: String?) {
    @Composable
    operator fun invoke() {
        OrderConfirmationScreen(
            viewModel = viewModel,
            onCloseClicked = onCloseClicked,
            onAddAnotherLineClicked = onAddAnotherLineClicked,
            onDoneClicked = onDoneClicked,
            orderSubmitData = orderSubmitData,
            paymentType = paymentType,
            paymentCardLast4 = paymentCardLast4
        )
    }
}
