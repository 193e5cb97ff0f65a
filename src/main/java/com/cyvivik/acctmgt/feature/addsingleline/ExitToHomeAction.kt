/*
 * Starts the home activity through the activity's transition helper, then finishes the current
 * activity so it leaves the back stack.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import android.content.Intent
import com.cyvivik.acctmgt.feature.home.HomeActivityNew

class ExitToHomeAction(private val activity: AddSingleLineActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, HomeActivityNew::class.java)
        activity.startActivityWithTransition(6, intent)
        activity.finish()
    }
}
