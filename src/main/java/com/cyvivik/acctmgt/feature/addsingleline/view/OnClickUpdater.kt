/*
 * Holds a click callback and shows ErrorScreenButton wired to it.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

class OnClickUpdater(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() = run {
        ErrorScreenButton(
            onClick = onClick
        )
    }
}
