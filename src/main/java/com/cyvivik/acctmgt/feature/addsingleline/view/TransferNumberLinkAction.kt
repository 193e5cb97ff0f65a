/*
 * Click action that records link and event analytics, then opens the number transfer page in a
 * Custom Tab. The URL is the configured endpoint string, then the keep-your-number path, the
 * order's transfer token as a query parameter and fixed UTM tracking parameters.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

internal class TransferNumberLinkAction(
    val viewModel: PriceViewModel,
    val context: Context,
    val orderSummary: OrderSummary,
) : Function0<Unit> {
    override operator fun invoke() {
        val stringsRepo = viewModel.stringsRepository
        viewModel.eventTracker.trackLink("transfer-my-number")
        viewModel.eventTracker.trackEvent("BRING_YOUR_OWN_PHONE_END")
        val builder = CustomTabsIntent.Builder()
        val tabsIntent = builder.build()
        val baseUrl = stringsRepo.getStringById(R.string.url_endpoint)
        val token = orderSummary.numberTransferToken
        val sb = StringBuilder()
        // The path is appended with no separator, so the endpoint string must already end with a
        // slash.
        sb.append(baseUrl)
        sb.append("keep-your-number?token=")
        sb.append(token)
        sb.append("&utm_source=exampleApp&utm_medium=buttonClick&utm_campaign=transfer_my_number")
        val uri = Uri.parse(sb.toString())
        tabsIntent.launchUrl(context, uri)
    }
}
