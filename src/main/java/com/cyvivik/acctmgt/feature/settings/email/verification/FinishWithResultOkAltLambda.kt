/*
 * Builds a no-argument callback that returns RESULT_OK to the activity's caller and then closes
 * the activity.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import android.app.Activity

class FinishWithResultOkAltLambda(private val activity: EmailVerificationComposeActivity) : Function0<Unit> {
    override fun invoke() {
        // Same effect as FinishWithResultOkLambda: RESULT_OK, then finish.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
