/*
 * On click, stores this option's list position as the selected index and passes its payment method
 * name to the caller's callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.runtime.MutableState

/**
 * contains helper method used in composable
 */
private class OptionSelectLambda(private val index: Int,
                                 private val onOptionSelected: (String) -> Unit,
                                 private val item: PaymentOption,
                                 private val selectedIndex: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        // Writing this MutableState recomposes any composable that reads selectedIndex.
        selectedIndex.value = index
        onOptionSelected(item.paymentMethodType.name)
    }
}
