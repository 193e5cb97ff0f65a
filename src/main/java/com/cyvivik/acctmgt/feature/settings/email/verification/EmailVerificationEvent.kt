package com.cyvivik.acctmgt.feature.settings.email.verification

/** The email was sent (or nothing has failed yet). */
object SuccessEvent

/** Sending the email failed, with the message to show. */
data class ErrorEvent(val message: String)

/** Opening the flow on the result route: the address is already verified. */
object VerificationResultRequested : EmailVerificationBase()

/** Leaving the result to enter another address: the old result no longer applies. */
object VerificationReset : EmailVerificationBase()
