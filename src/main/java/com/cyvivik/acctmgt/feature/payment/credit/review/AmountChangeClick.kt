/*
 * Zero-argument click handler that passes the amount fixed at construction to
 * onChangeMethodClicked each time it runs.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

class AmountChangeClick(
    private val onChangeMethodClicked: (Double) -> Unit,
    private val amountValue: Double
) : Function0<Unit> {
    override fun invoke() {
        onChangeMethodClicked(amountValue)
    }
}
