/*
 * Composable taking no arguments that only renders ForbiddenErrorContent.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable

@Composable
fun PreviewContentWrapper() {
    ForbiddenErrorContent()
}
