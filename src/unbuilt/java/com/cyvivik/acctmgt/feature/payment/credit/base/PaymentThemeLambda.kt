/*
 * Wraps the payment screen chosen by screenType in the default MaterialTheme, passing screenType
 * and activity straight through.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

class PaymentThemeLambda(
    private val screenType: String,
    private val activity: PaymentComposeActivity
) {
    @Composable
    operator fun invoke() {
        MaterialTheme {
            PaymentScreenLambda(screenType, activity)()
        }
    }
}
