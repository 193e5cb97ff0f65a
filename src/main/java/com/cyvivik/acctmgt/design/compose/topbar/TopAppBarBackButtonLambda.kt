/*
 * Builds the top bar's navigation slot: a back icon button when showBack is true, otherwise empty
 * content.
 */
package com.cyvivik.acctmgt.design.compose.topbar

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun TopAppBarBackButtonLambda(showBack: Boolean, onBackClicked: () -> Unit, backModifier: Modifier, tintColor: Int): @Composable () -> Unit = {
    if (showBack) {
        // Clicks go straight to onBackClicked.
        IconButton(onClick = onBackClicked, modifier = backModifier, content = BackIconLambda(tintColor))
    }
}
