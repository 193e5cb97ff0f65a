/*
 * Wraps a back callback as a function object that forwards each invocation unchanged.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

class BackClickAction(private val onBackClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackClicked()
    }
}
