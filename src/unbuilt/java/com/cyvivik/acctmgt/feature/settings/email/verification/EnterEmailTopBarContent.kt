package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar

@Composable
fun EnterEmailTopBarContent(onBackClicked: () -> Unit) {
    // The back action is tied to the bar's right-side click.
    TopAppBar(
        onRightClicked = onBackClicked,
        title = stringResource(R.string.update_marketing_email_title),
        containerColor = colorResource(R.color.baseWhite),
        contentColor = colorResource(R.color.neutral900),
        showIcon = true,
        showDivider = true
    )
}
