package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

internal class OrderConfirmationTopBarLambda(
    val viewModel: PriceViewModel,
    val onCloseClicked: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // The close click goes through CloseConfirmationClick with the view model instead of
        // calling onCloseClicked directly.
        val externalLoopBlock = CloseConfirmationClick(viewModel, onCloseClicked)
        // Arguments are positional, so they and the trailing integers must stay in step with
        // TopAppBar's parameter order.
        TopAppBar(
            null, externalLoopBlock, null, 0, 0L, 0L, null, false,
            false, true, false, true, null,
            Modifier.padding(top = 16.dp, end = 24.dp, bottom = 8.dp), null,
            p1, 905969664, 48, 21757
        )
    }
}
