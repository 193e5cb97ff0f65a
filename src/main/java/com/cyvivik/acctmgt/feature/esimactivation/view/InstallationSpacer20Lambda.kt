package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.compose.utils.shimmerEffect

/**
 * Stateless full-width 20 dp box. Use the shared instance rather than constructing one on each
 * composition.
 */
internal class InstallationSpacer20Lambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxWidth().height(20.dp).shimmerEffect())
    }
    companion object {
        val instance = InstallationSpacer20Lambda()
    }
}
