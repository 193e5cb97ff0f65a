/*
 * Draws AdaptiveTabRow again on the given composer with the captured tab index, count, modifier
 * and tab content. It ignores p2 and passes changed on with its lowest bit set; default goes
 * through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TabRowRecomposer(
    private val selectedTabIndex: Int,
    private val tabCount: Int,
    private val modifier: Modifier,
    private val tabs: @Composable () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        AdaptiveTabRow(selectedTabIndex, tabCount, modifier, tabs, p1, updateChangedFlags(changed or 1), default)
    }
}
