package com.cyvivik.acctmgt.feature.settings.email.verification

import android.app.Activity

class FinishWithResultOkLambda(private val activity: EmailVerificationComposeActivity) : Function0<Unit> {
    override fun invoke() {
        // Sets RESULT_OK before finish() so the caller receives it.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
