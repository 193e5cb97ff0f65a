/*
 * Composable that hands the given context unchanged to ShowActivateEsimComponent.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import android.content.Context
import androidx.compose.runtime.Composable

@Composable
fun ContextContentWrapper(context: Context) {
    ShowActivateEsimComponent(context)
}
