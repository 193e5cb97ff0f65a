package com.cyvivik.acctmgt.feature.payment.credit.overview

// Class lambda expression for Compose UI
class PayButtonClickHandler(
    private val onPayButtonClicked: (String, Double) -> Unit,
    private val paymentMethod: String,
    private val amountValue: Double
) : () -> Unit {

    /**
     * Method and amount are captured at construction, so a click reports the values from when this
     * handler was built.
     */
    override fun invoke() {
        // Invoke the onPayButtonClicked lambda with paymentMethod and amountValue as arguments
        onPayButtonClicked(paymentMethod, amountValue)
    }
}
