package com.cyvivik.acctmgt.feature.settings.email.verification

import android.app.Activity

/**
 * Back handler for the first destination: it reports RESULT_OK and then finishes with
 * transition 3.
 */
class SetResultAndNavigateLambda(private val activity: EmailVerificationComposeActivity) : Function0<Unit> {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finishWithTransition(3)
    }
}
