package com.cyvivik.acctmgt.feature.settings.email.verification

/** The email was sent (or nothing has failed yet). */
object SuccessEvent

/** Sending the email failed, with the message to show. */
data class ErrorEvent(val message: String)
