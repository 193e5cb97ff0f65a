/*
 * Composable that only passes its dismiss callback on to headerDetails.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.Composable

@Composable
fun DismissDialogContent(onDismiss: () -> Unit) {
    headerDetails(onDismiss)
}
