/*
 * Shows LoadingText as composable content and takes no inputs.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable

class PreviewScreenContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoadingText()
    }
}
