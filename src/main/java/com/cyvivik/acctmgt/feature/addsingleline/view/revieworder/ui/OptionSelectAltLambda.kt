/*
 * Click handler for a payment option that marks the option's position as selected in shared state,
 * then reports its payment method name.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.runtime.MutableState

/**
 * contains helper method used in composable
 */
private class OptionSelectAltLambda(private val index: Int,
                                    private val onOptionSelected: (String) -> Unit,
                                    private val item: PaymentOption,
                                    private val selectedIndex: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        selectedIndex.value = index
        // The callback receives the payment method's name string, not the option.
        onOptionSelected(item.paymentMethodType.name)
    }
}
