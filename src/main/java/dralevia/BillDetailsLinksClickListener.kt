/*
 * Handles clicks on the bill details links, choosing the destination from the action code given at
 * construction. Both branches log a "bill" event with event_type "history" before navigating.
 * Action 0 opens BillingHistoryActivity in the app. Any other code opens purchase history through
 * a signed-in web redirect.
 */
package dralevia

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.gms.internal.mlkit_vision_barcode.WebRedirectUrls
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.bill.details.view.BillDetailsLinksView
import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity

class BillDetailsLinksClickListener(private val linksView: BillDetailsLinksView, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = linksView.parentActivity
                val bundle = Bundle()
                bundle.putString("event_type", "history")
                bundle.putString("link_name", "Billing History")
                activity.logEvent("bill", bundle)
                activity.startActivity(Intent(activity, BillingHistoryActivity::class.java))
            }
            else -> {
                val activity = linksView.parentActivity
                val bundle = Bundle()
                bundle.putString("event_type", "history")
                bundle.putString("link_name", "Purchase History")
                activity.logEvent("bill", bundle)
                // The tracking query is passed through WebRedirectUrls.urlEncode, and the whole URL is passed through
                // it again when handed to WebRedirectUrls.signedInRedirect.
                val url = activity.stringsRepository.getStringById(R.string.web_base_url) +
                    "restservices/accountauth/v1/authtokens/halo&response_mode=form_post&nonce=mtrx-billinghistory.html?" +
                    WebRedirectUrls.urlEncode("utm_source=myCarrierApp&utm_medium=buttonClick&utm_campaign=purchasehistory")
                // The redirect is built from the login link, the current access token, the client
                // id, the scope and the encoded target URL.
                val authUrl = WebRedirectUrls.signedInRedirect(
                    activity.stringsRepository.getStringById(R.string.eblogin_link),
                    activity.tempDataRepository.accessToken,
                    activity.stringsRepository.getStringById(R.string.eb_client_id),
                    activity.stringsRepository.getStringById(R.string.eb_scope),
                    WebRedirectUrls.urlEncode(url)
                )
                activity.stringsRepository.getStringById(R.string.web_base_url)
                // The resulting redirect URL is handed to the activity to open.
                activity.openUrl(authUrl)
            }
        }
    }
}
