/*
 * Holds what the eSIM form needs and passes it unchanged to ContentDetails when composed: the
 * order id, phone number, padding, validity and change callbacks and the disabled flag. The values
 * are fixed when the object is built, so changed inputs need a new instance.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class EsimActivationFormContent(
    private val orderId: String,
    private val ctn: String,
    private val paddingValues: PaddingValues,
    private val onOrderNumberValid: (Boolean) -> Unit,
    private val onCricketPhoneNumberValid: (Boolean) -> Unit,
    private val onOrderNumberChanged: (String) -> Unit,
    private val onCricketPhoneNumberChanged: (String) -> Unit,
    private val disableTextFields: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContentDetails(
            orderId,
            ctn,
            paddingValues,
            onOrderNumberValid,
            onCricketPhoneNumberValid,
            onOrderNumberChanged,
            onCricketPhoneNumberChanged,
            disableTextFields
        )
    }
}
