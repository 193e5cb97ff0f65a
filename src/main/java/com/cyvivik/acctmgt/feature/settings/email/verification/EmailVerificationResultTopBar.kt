/*
 * Draws the result screen's title bar: onDone goes to TopAppBar as its first argument, with the
 * verify title shown in the design library's onPrimary colour on its primarySurface background.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar

@Composable
fun EmailVerificationResultTopBar(onDone: Function0<Unit>) {
  val title = stringResource(R.string.settings_email_verify_verify_title)
  val cricket_imageText = colorResource(com.cyvivik.acctmgt.design.R.color.cricket_onPrimary)
  val cricket_primarySurface = colorResource(com.cyvivik.acctmgt.design.R.color.cricket_primarySurface)
  TopAppBar(
    onDone,
    backGroundColor = cricket_primarySurface,
    titleColor = cricket_imageText,
    titleText = title,
    showTitle = true
  )
}
