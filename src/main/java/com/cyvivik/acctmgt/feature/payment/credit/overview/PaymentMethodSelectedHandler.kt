package com.cyvivik.acctmgt.feature.payment.credit.overview

/**
 * A Kotlin class that holds a lambda function for handling payment method selection.
 *
 * This class encapsulates a lambda function that takes a string representing the selected payment method.
 */
class PaymentMethodSelectedHandler(
    private val onPaymentMethodSelected: (String) -> Unit
) : (String) -> Unit {

    /**
     * Invokes the lambda function with the provided selected payment method.
     *
     * @param selectedMethod The selected payment method as a string.
     */
    override fun invoke(selectedMethod: String) {
        // The string is forwarded unchanged, with no check that it names a known method; empty
        // strings pass through too.
        onPaymentMethodSelected(selectedMethod)
    }
}
