/*
 * Builds a callback that opens a chooser of email apps, then reports RESULT_OK and closes this
 * activity. If no activity can handle the chooser, it shows a short toast instead, and the
 * activity stays open.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import com.cyvivik.acctmgt.R

class OpenEmailAppLambda(private val activity: EmailVerificationComposeActivity) : Function0<Unit> {
    override fun invoke() {
        try {
            val intent = Intent("android.intent.action.MAIN")
            intent.addCategory("android.intent.category.APP_EMAIL")
            // NEW_TASK starts the chosen email app in its own task, apart from this activity,
            // which finishes right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val chooserIntent = Intent.createChooser(intent, activity.getString(R.string.open_your_email_app))
            activity.startActivity(chooserIntent)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.toast_session_timeout_message, Toast.LENGTH_SHORT).show()
        }
    }
}
