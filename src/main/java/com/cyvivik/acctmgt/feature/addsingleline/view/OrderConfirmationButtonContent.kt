/*
 * Composable content that draws a full-width primary button for transferring the phone number, but
 * only when the order summary carries a non-empty number transfer token. The button sits in a
 * centered, padded Box with a rounded shadow. Its click is a TransferNumberLinkAction built from
 * the view model, the current Android context and this same order summary, so the token checked
 * here is the one later put into the link.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.button.PrimaryButton
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

internal class OrderConfirmationButtonContent(
    val orderSummary: OrderSummary,
    val viewModel: PriceViewModel,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val orderSummary = this.orderSummary
        val tokenString = orderSummary.numberTransferToken
        val tokenLength = tokenString.length
        // The transfer button is only shown when there is a number transfer token
        if (tokenLength > 0) {
            val paddedModifier = Modifier.fillMaxWidth().padding(start = 40.dp, end = 8.dp, bottom = 30.dp)
            // clip = false means the box content is not clipped to the 4 dp rounded shape; the
            // shape is used only for drawing the shadow.
            val shadowModifier = paddedModifier.shadow(4.dp, RoundedCornerShape(4.dp), clip = false)
            Box(shadowModifier, contentAlignment = Alignment.Center) {
                val context = LocalContext.current
                val transferAction = TransferNumberLinkAction(viewModel, context, orderSummary)
                PrimaryButton(
                    text = stringResource(R.string.transfer_your_phone_number),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = transferAction
                )
            }
        }
    }
}
