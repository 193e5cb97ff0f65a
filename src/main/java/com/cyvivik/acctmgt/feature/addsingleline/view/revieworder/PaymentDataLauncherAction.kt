/*
 * Builds a listener that passes the completed Google Pay PaymentData task itself to the
 * activity-result launcher, so the launcher receives the task's outcome.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult

internal fun PaymentDataLauncherAction(
    paymentDataLauncher: ManagedActivityResultLauncher<Task<PaymentData>, ApiTaskResult<PaymentData>>,
): OnCompleteListener<PaymentData> {
    return OnCompleteListener { paymentData -> paymentDataLauncher.launch(paymentData) }
}
