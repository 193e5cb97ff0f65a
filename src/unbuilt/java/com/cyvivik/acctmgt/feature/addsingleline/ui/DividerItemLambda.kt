/*
 * Draws a 1dp grey divider, inset 24dp on each side, for use as a lazy list item.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R

internal object DividerItemLambda : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The item is 21dp tall: the 1dp line plus 10dp of padding above and 10dp below.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
            thickness = 1.dp,
            color = colorResource(R.color.grey50),
        )
    }
}
