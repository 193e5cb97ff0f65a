/*
 * Composable top bar for the order confirmation screen that shows only the logo and a close
 * button, with no title, back or cancel. The close click goes through CloseConfirmationClick,
 * built from the view model and the caller's onCloseClicked.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

internal class OrderConfirmationTopBarLambda(
    val viewModel: PriceViewModel,
    val onCloseClicked: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // A new wrapper is built each time this content recomposes.
        val externalLoopBlock = CloseConfirmationClick(viewModel, onCloseClicked)
        // The logo and the close button, no back button and no title.
        TopAppBar(
            onCloseClicked = externalLoopBlock,
            showTitle = false,
            showBack = false,
            showClose = true,
            showCancel = false,
            showLogo = true,
            closeModifier = Modifier.padding(top = 16.dp, end = 24.dp, bottom = 8.dp),
        )
    }
}
