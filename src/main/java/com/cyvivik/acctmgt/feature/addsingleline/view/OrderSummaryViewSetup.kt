/*
 * Fills the inflated confirmation view. It finds the additional-cost row container and the
 * embedded ComposeView, then sets that ComposeView's content to OrderConfirmationContent. The
 * container layout is handed over along with the summary, payment and price data.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

internal class OrderSummaryViewSetup(
    private val orderSummary: OrderSummary,
    private val paymentType: String,
    private val viewModel: PriceViewModel,
    private val context: Context,
    private val paymentMethodLabel: MutableState<String>,
    private val paymentMethodValue: MutableState<String>,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Both lookups use !!, so a layout missing either id throws here. Each invocation replaces
        // the ComposeView's previous content.
        val layout = view.findViewById<LinearLayout>(R.id.additional_cost_row_container)!!
        view.findViewById<ComposeView>(R.id.order_confirmation)!!
            .setContent {
                OrderConfirmationContent(
                    orderSummary,
                    paymentType,
                    viewModel,
                    layout,
                    context,
                    paymentMethodLabel,
                    paymentMethodValue
                )
            }
    }
}
