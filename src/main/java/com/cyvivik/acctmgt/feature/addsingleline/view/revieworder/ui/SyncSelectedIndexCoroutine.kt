/*
 * Sets the selected index to the first option whose payment method equals the given one.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.runtime.MutableState

/**
 * contains helper method used in composable
 */
private fun SyncSelectedIndexCoroutine(options: List<PaymentOption>, selectedOption: PaymentMethod, selectedIndex: MutableState<Int>) {
    val matchingIndex = options
        .indexOfFirst { it.paymentMethodType == selectedOption }
    // If no option matches, indexOfFirst gives -1, and that -1 is stored.
    selectedIndex.value = matchingIndex
}
