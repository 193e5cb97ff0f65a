package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.activity.compose.ManagedActivityResultLauncher
import payment.PaymentData
import paymentresult.PaymentAuthResult

internal fun PaymentDataLauncherAction(
    paymentDataLauncher: ManagedActivityResultLauncher<PaymentData, PaymentAuthResult>,
): (PaymentData) -> Unit {
    // Each call starts the launcher, and the result comes back through the launcher's callback.
    return { paymentData -> paymentDataLauncher.launch(paymentData) }
}
