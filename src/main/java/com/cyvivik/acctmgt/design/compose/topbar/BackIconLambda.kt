/*
 * Provides the back arrow icon as composable content for an icon button.
 */
package com.cyvivik.acctmgt.design.compose.topbar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R

/**
 * tintColor is a color resource id, resolved by colorResource when the lambda runs; each call
 * returns a new lambda.
 */
fun BackIconLambda(tintColor: Int): @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back_24dp),
        contentDescription = "Back",
        modifier = Modifier
            .size(21.dp),
        tint = colorResource(id = tintColor)
    )
}
