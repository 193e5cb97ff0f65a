/*
 * Forwards a pay tap to the callback with the method and amount fixed when this object was built.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

class PayButtonTapHandler(
    private val onPayButtonClicked: (String, Double) -> Unit,
    private val paymentMethod: String,
    private val amountValue: Double
) : () -> Unit {

    override fun invoke() {
        // Later changes to the caller's amount go unseen, since the Double was copied in.
        onPayButtonClicked.invoke(paymentMethod, amountValue)
    }
}
