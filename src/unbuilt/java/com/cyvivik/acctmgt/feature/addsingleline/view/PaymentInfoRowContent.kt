/*
 * Composable wrapper that passes a label, a value and a nullable payment type unchanged to
 * PaymentMethodSection, adding no layout or logic.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

class PaymentInfoRowContent(
    private val label: String,
    private val value: String,
    private val paymentType: String?
) {
    @Composable
    fun Content() {
        PaymentMethodSection(
            label = label,
            value = value,
            paymentType = paymentType
        )
    }
}
