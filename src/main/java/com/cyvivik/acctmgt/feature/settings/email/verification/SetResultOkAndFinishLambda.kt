package com.cyvivik.acctmgt.feature.settings.email.verification

class SetResultOkAndFinishLambda(private val activity: EmailVerificationComposeActivity) : Function0<Unit> {
    override fun invoke() {
        // -1 is Activity.RESULT_OK. The result must be set before finish() to reach the caller.
        activity.setResult(-1)
        activity.finish()
    }
}
