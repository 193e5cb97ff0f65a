/*
 * Shows the shared TopAppBar with its defaults, supplying only the back-click handler.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar

@Composable
internal fun TopBarBackContent(
    onBackClicked: (() -> Unit)
) {
    TopAppBar(onBackClicked = onBackClicked)
}
