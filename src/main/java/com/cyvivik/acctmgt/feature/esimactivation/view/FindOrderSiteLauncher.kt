/*
 * Click action for the visit-site button. It logs the click and a named event through the view
 * model's event sender, then opens the carrier activation page, with tracking parameters, in a
 * Custom Tab.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import app.service.util.MultiTaskHandler

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

class FindOrderSiteLauncher(
    private val viewModel: ActivationViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // A new handler is built on each click from the view model's sender and its logger.
        val sender = MultiTaskHandler(0, viewModel.eventSender.eventLogger, viewModel.eventSender)
        MultiTaskHandler.trackButtonClick(sender, context.getString(R.string.visit_carrier_site))
        sender.trackEventName("FIND_MY_ORDER_VISIT_SITE")

        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(
            context,
            Uri.parse("https://www.carrier.example/activate.html?utm_source=myApp&utm_medium=buttonClick&utm_campaign=neednewphone")
        )
    }
}
