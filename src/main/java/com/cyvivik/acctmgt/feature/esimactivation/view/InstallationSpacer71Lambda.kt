package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.compose.utils.shimmerEffect

/**
 * Full-width 71 dp box built the same way as InstallationSpacer20Lambda. Reuse the shared
 * instance.
 */
internal class InstallationSpacer71Lambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxWidth().height(71.dp).shimmerEffect())
    }
    companion object {
        val instance = InstallationSpacer71Lambda()
    }
}
