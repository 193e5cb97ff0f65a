/*
 * Emits AllPlansIncludeSection wherever lazy list item content with a LazyItemScope receiver is
 * expected.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object PlanTabHeaderItemLambda : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        AllPlansIncludeSection()
    }
}
