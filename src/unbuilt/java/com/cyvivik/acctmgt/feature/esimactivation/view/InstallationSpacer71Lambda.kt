package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2

/**
 * Full-width 71 dp box built the same way as InstallationSpacer20Lambda. Reuse the shared
 * instance.
 */
internal class InstallationSpacer71Lambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = z6_2.a(Modifier.fillMaxWidth().height(71.dp)))
    }
    companion object {
        val instance = InstallationSpacer71Lambda()
    }
}
