/*
 * Top bar for the check-your-email screen, as a composable function object: a white bar with a
 * black_1 title that shows both the back and close buttons, each tied to its constructor callback.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar

internal class CheckYourEmailTopBarContent(
    private val onBackClicked: () -> Unit,
    private val onCloseClicked: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TopAppBar(
            onCloseClicked = { onCloseClicked() },
            backGroundColor = colorResource(id = R.color.white),
            titleColor = colorResource(id = R.color.black_1),
            showClose = true,
            showBack = true,
            onBackClicked = onBackClicked
        )
    }
}
