package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

internal class ZipCodeSetter(private val zipCode: MutableState<String>) : (String) -> Unit {
    /**
     * Stores the zip as given, and it is saved under the "zipCode" key at review.
     */
    override fun invoke(it: String) {
        zipCode.value = it
    }
}
