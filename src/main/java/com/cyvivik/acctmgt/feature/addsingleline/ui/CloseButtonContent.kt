/*
 * Builds the close IconButton for a banner box. A click calls onClose. The button shows
 * CloseIconLambda and is pinned to the box's top end corner. The boxScope must come from the
 * enclosing Box.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CloseButtonContent(
    private val onClose: () -> Unit,
    private val boxScope: BoxScope
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = onClose,
            modifier = boxScope.run {
                Modifier
                    .padding(12.dp)
                    .size(25.dp)
                    .align(Alignment.TopEnd)

            },
            content = { CloseIconLambda() }
        )
    }
}
