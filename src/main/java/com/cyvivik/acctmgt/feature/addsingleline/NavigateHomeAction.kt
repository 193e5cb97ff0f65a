/*
 * A callable that starts HomeActivityNew through the activity's transition helper and then
 * finishes the add-line activity.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import android.content.Intent
import com.cyvivik.acctmgt.feature.home.HomeActivityNew

internal class NavigateHomeAction(
    private val activity: AddSingleLineActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, HomeActivityNew::class.java)
        activity.startActivityWithTransition(
            6,
            intent
        )
        activity.finish()
    }
}
