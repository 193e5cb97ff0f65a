/*
 * Returns to the home activity with redirect and fragment-selection extras, then finishes this
 * activity.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import android.content.Intent
import com.cyvivik.acctmgt.feature.home.HomeActivityNew

class RedirectHomeAction(private val activity: AddSingleLineActivity) : () -> Unit {
    override fun invoke() {
        val homeActivityIntent = Intent(activity, HomeActivityNew::class.java)
        homeActivityIntent.putExtra("redirectHomeAction", true)
        homeActivityIntent.putExtra("fragmentSelectionKey", 3)
        // Reuses an existing home instance and clears the activities above it, instead of stacking
        // a new one.
        homeActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(homeActivityIntent)
        activity.finish()
    }
}
