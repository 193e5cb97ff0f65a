/*
 * Holds one shared composable lambda that draws an 18 dp payment icon tinted with the inactive top
 * bar color, labelled from string resources.
 */
package com.cyvivik.acctmgt.design.compose.topbar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R

/**
 * Declared as a value, so every caller gets the same lambda; its resources resolve when it runs
 * inside composition.
 */
val TopAppBarIconComposable: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.mobile_payment_black),
        contentDescription = stringResource(R.string.credit_card_icon),
        modifier = Modifier.size(18.dp),
        tint = colorResource(id = R.color.topbarInactiveIcon)
    )
}
