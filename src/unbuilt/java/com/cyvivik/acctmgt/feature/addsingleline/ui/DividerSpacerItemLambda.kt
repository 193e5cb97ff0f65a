/*
 * Emits, as a single lazy list item, a full-width 1dp grey divider with 10dp of vertical padding,
 * followed by an 86dp-tall spacer.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R

internal object DividerSpacerItemLambda : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Unlike DividerItemLambda, this divider has no horizontal padding, so the line spans the
        // item's full width.
        HorizontalDivider(
            modifier = Modifier.padding( vertical = 10.dp),
            thickness = 1.dp,
            color = colorResource(R.color.grey50),
        )
        // Reserves 86dp of blank height in the same item.
        Spacer(Modifier.height(86.dp))
    }
}
