/*
 * Shows the shared TopAppBar with the back button hidden and only a cancel action, which is wired
 * to onCancelClicked.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar

@Composable
internal fun SingleLineErrorTopBarContent(
    onCancelClicked: () -> Unit
) {
    TopAppBar(showBack = false, showCancel = true, onCancelClicked = onCancelClicked)
}
