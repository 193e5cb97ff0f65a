/*
 * Wraps the eSIM activation Compose component in a classic LinearLayoutCompat so login screens can
 * add it as an ordinary view.
 */
package com.cyvivik.acctmgt.feature.login.view

import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.esimactivation.view.ShowActivateEsimComponent
import com.cyvivik.acctmgt.feature.login.LoginActivity

class LoginActivateEsimView(
	activity: LoginActivity,
	val layoutInflater: LayoutInflater
) : LinearLayoutCompat(activity) {
	init {
		// Must run before the lookup below; a layout without composeView makes the !! throw.
		layoutInflater.inflate(R.layout.login_activate_esim_view, this, true)
		findViewById<ComposeView>(R.id.composeView)!!.apply {
			setContent {
				ShowActivateEsimComponent(context = activity)
			}
		}
	}
}
