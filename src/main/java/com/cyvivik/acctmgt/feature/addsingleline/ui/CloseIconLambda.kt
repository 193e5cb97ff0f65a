/*
 * Draws the standard filled close icon in black, with its content description taken from
 * R.string.close for screen readers.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.cyvivik.acctmgt.R

/**
 * A stateless singleton, so every close button can reuse this one instance.
 */
internal object CloseIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(R.string.close),
            tint = Color.Black
        )
    }
}
