package com.cyvivik.acctmgt.feature.settings.email.verification

class FinishWithResultOkAltLambda(private val activity: EmailVerificationComposeActivity) : Function0<Unit> {
    override fun invoke() {
        // Same effect as FinishWithResultOkLambda: RESULT_OK (-1), then finish.
        activity.setResult(-1)
        activity.finish()
    }
}
