package com.cyvivik.acctmgt.feature.settings.email.verification

/**
 * Back handler for the first destination: it reports RESULT_OK (-1) and then finishes with
 * transition 3.
 */
class SetResultAndNavigateLambda(private val activity: EmailVerificationComposeActivity) : Function0<Unit> {
    override fun invoke() {
        activity.setResult(-1)
        activity.finishWithTransition(3)
    }
}
