package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.button.PrimaryButton
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

internal class OrderConfirmationButtonContent(
    val orderSummary: OrderSummary,
    val viewModel: PriceViewModel,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        val orderSummary = this.orderSummary
        val tokenString = orderSummary.numberTransferToken
        // An empty token emits nothing at all, neither the Box node nor the button.
        val tokenLength = tokenString.length
        // The transfer button is only shown when there is a number transfer token
        if (tokenLength > 0) {
            val paddedModifier = Modifier.fillMaxWidth().padding(start = 40.dp, end = 8.dp, bottom = 30.dp)
            // With clip = false, the content is not clipped to the 4dp rounded shape that the
            // shadow follows.
            val shadowModifier = paddedModifier.shadow(4.dp, RoundedCornerShape(4.dp), clip = false)
            val boxAlignment = Alignment.Center

            // Box with the shadowed modifier, emitted directly through the composer
            val measurePolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
            val compositeKeyHash = p1.compoundKeyHash
            val localMap = p1.currentCompositionLocalMap
            val materializedModifier = p1.materializeModifier(shadowModifier)
            val constructor = ComposeUiNode.Constructor
            // Emitting a UI node needs a UI applier, and invalidApplier throws when there is none.
            if (p1.applier == null) {
                invalidApplier()
            }
            // This must pair with endNode below. The button emitted between the two becomes the
            // Box's child.
            p1.startReusableNode()
            // A node is created on first composition. On recomposition, the existing node is
            // reused.
            if (p1.inserting) {
                p1.createNode(constructor)
            } else {
                p1.useNode()
            }
            val updater = Updater<ComposeUiNode>(p1)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when it changed, which avoids
            // redundant node updates.
            if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                p1.updateRememberedValue(compositeKeyHash)
                p1.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, ComposeUiNode.SetModifier)

            // The context comes from the composition, so the custom tab launches from the current
            // screen's context.
            val context = p1.consume(LocalContext)
            val stringRes = stringResource(R.string.transfer_your_phone_number, p1, 6)
            val modifier = Modifier.fillMaxWidth()
            // The token-bearing summary is captured here, so the link uses the same token that
            // made the button visible.
            val transferAction = TransferNumberLinkAction(viewModel, context, orderSummary)

            PrimaryButton(
                stringRes, modifier, 0, 0, null, null, 0, false, 0, true, 0, true, null, 50, transferAction,
                p1, 805306416, 3120, 5628
            )
            // Closes the Box node. Without it, the composer's node nesting would be left
            // unbalanced.
            p1.endNode()
        }
    }
}
