package com.cyvivik.acctmgt.feature.settings.email.verification

import android.app.Activity

class SetResultOkAndFinishLambda(private val activity: EmailVerificationComposeActivity) : Function0<Unit> {
    override fun invoke() {
        // The result must be set before finish() to reach the caller.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
