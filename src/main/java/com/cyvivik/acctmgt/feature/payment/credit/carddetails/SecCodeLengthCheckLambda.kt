/*
 * Reports whether the text held in secCode has exactly three characters, counting non-digits too.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

class SecCodeLengthCheckLambda(private val secCode: MutableState<String>) : () -> Boolean {
    override fun invoke(): Boolean {
        return secCode.value.length == 3
    }
}
