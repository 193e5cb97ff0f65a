/*
 * Reads the current zip code on each call. Any five characters pass, so "12a45" is valid and
 * "1234" is not.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

// Zip code must have exactly 5 characters.
internal class ZipCodeValidLambda(
    private val zipCode: MutableState<String>
) : () -> Boolean {
    override operator fun invoke(): Boolean { return zipCode.value.isNotEmpty() && zipCode.value.length == 5 }
}
