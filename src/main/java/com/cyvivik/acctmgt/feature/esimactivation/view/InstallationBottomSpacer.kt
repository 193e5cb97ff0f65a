/*
 * Placeholder block for the installation loading layout: a full-width 71 dp box with
 * shimmerEffect, drawn inside the last rounded Surface of InstallationColumnContent.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.compose.utils.shimmerEffect

internal class InstallationBottomSpacer : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxWidth().height(71.dp).shimmerEffect())
    }
    companion object {
        /**
         * One shared, stateless instance is reused as Surface content.
         */
        val instance = InstallationBottomSpacer()
    }
}
