/*
 * Composable taking no arguments that only renders HeaderDetails.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable

@Composable
fun PreviewSecondaryWrapper() {
    HeaderDetails()
}
