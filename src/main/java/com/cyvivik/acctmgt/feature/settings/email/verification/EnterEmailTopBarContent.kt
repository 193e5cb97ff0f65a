/*
 * Draws the enter-email screen's top bar, with the marketing email title on a white background.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar

@Composable
fun EnterEmailTopBarContent(onBackClicked: () -> Unit) {
    // Only the close icon is shown, and onBackClicked is wired to it, so the close button acts as
    // back navigation.
    TopAppBar(
        onCloseClicked = onBackClicked,
        titleText = stringResource(R.string.update_marketing_email_title),
        backGroundColor = colorResource(R.color.baseWhite),
        titleColor = colorResource(R.color.neutral900),
        showTitle = true,
        showBack = false,
        showClose = true
    )
}
