/*
 * Renders the order confirmation body inside a scaffold's padding as one scrollable column. The
 * column holds an inflated Android view, the action section and a bottom spacer. The inflated view
 * gets its content from OrderSummaryViewSetup, which places a Compose order summary into it using
 * the payment states and price view model passed here. Whether the order carries a number transfer
 * token decides both the flag given to ActionSection and the spacer height.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

internal class OrderConfirmationContent2(
    private val orderSummary: OrderSummary,
    private val onAddAnotherLineClicked: () -> Unit,
    private val onDoneClicked: () -> Unit,
    private val viewModel: PriceViewModel,
    private val paymentType: String,
    private val paymentMethodLabel: MutableState<String>,
    private val paymentMethodValue: MutableState<String>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        val context: Context = LocalContext.current
        // Padding comes after verticalScroll, so the insets are applied inside the scrolled
        // content rather than around the viewport.
        val contentModifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
        val arrangement: Arrangement.Vertical = Arrangement.Top
        val align: Alignment.Horizontal = Alignment.Start
        Column(contentModifier, arrangement, align) {
            // The factory inflates the hosting view when this node enters composition. Update runs
            // after creation and again on recomposition, redoing the summary setup each time.
            AndroidView(
                factory = ComposeClickHandler.INFLATE_VIEW as (Context) -> android.view.View,
                update = OrderSummaryViewSetup(
                    orderSummary, paymentType, viewModel, context, paymentMethodLabel, paymentMethodValue),
            )
            // The first argument is true only when numberTransferToken has no characters; any
            // token of length 1 or more passes false.
            ActionSection(
                orderSummary.numberTransferToken.length == 0, onAddAnotherLineClicked, onDoneClicked, viewModel)
            // With a token present the spacer grows from 32dp to 112dp, leaving extra room at the
            // bottom of the scroll.
            if (orderSummary.numberTransferToken.length == 0) {
                Spacer(Modifier.height(32.dp))
            } else {
                Spacer(Modifier.height(112.dp))
            }
        }
    }
}
