/*
 * A composable that renders termsAndConditionsDetails with two checkbox values, their change
 * callbacks and the payment view model, all captured at construction.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

// Runs termsAndConditionsDetails again with the captured arguments when its scope recomposes.
internal class CardToggleRowContent(
    private val firstChecked: Boolean,
    private val onFirstCheckedChange: (Boolean) -> Unit,
    private val secondChecked: Boolean,
    private val onSecondCheckedChange: (Boolean) -> Unit,
    private val paymentViewModel: PaymentViewModel
) : @Composable () -> Unit {
    /**
     * The checked values are plain Booleans copied when this object was built, so showing new
     * values needs a new instance.
     */
    @Composable
    override operator fun invoke() { termsAndConditionsDetails(firstChecked = firstChecked,  onFirstCheckedChange = onFirstCheckedChange, secondChecked = secondChecked, onSecondCheckedChange = onSecondCheckedChange, paymentViewModel = paymentViewModel) }
}
