/*
 * Composable that forwards the event logger and dismiss callback unchanged to
 * ShowEsimIncompatibilityDialog.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable
import app.analytics.EventLogger

@Composable
fun AnalyticsDialogWrapper(analyticsManager: EventLogger, onDismiss: () -> Unit) {
    ShowEsimIncompatibilityDialog(analyticsManager, onDismiss)
}
