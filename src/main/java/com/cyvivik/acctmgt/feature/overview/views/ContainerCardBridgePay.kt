/*
 * Inflates a BridgePay card layout into this linear container and gives its Compose slot a card
 * whose click opens a web page through a signed-in redirect. On click, the stored fragment and its
 * host activity are cast to concrete types, and the activity presenter's temp data is flagged for
 * an account summary refresh. The overview presenter's repositories then supply the base URL,
 * access token, client id and scope. From these a BridgePay URL is built and wrapped in a
 * redirect, and the result goes to the fragment's openUrl.
 */
package com.cyvivik.acctmgt.feature.overview.views

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.internal.mlkit_vision_barcode.WebRedirectUrls
import com.google.android.gms.internal.mlkit_vision_barcode.CardBridgePay
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.home.HomeActivityNew
import com.cyvivik.acctmgt.feature.overview.OverviewFragment
import overview.OverviewContract

class ContainerCardBridgePay(
    context: Activity,
    val layoutInflater: LayoutInflater,
    parentView: OverviewFragment
) : LinearLayoutCompat(context) {

    /**
     * The field is typed OverviewContract, but the click handler casts it to OverviewFragment, so
     * holding any other implementation makes a click throw ClassCastException.
     */
    var parentView: OverviewContract

    init {
        this.parentView = parentView

        // With attachToRoot true, the layout's children are added to this container and the
        // returned view is the container itself.
        val view: View = layoutInflater.inflate(
            R.layout.info_bridgepay_card,
            this,
            true
        )

        // Because of the safe call, a layout without bridgePayCardView leaves the card unset
        // instead of crashing.
        view.findViewById<ComposeView>(R.id.bridgePayCardView)?.setContent {
            // All lookups run at click time, so the fragment must still be attached to a
            // HomeActivityNew, and a null or different activity throws at the cast.
            CardBridgePay(
                onCardClick = {
                    // Flag the account summary for refresh, then open BridgePay through the token auth URL
                    val overviewFragment = this@ContainerCardBridgePay.parentView as OverviewFragment
                    (overviewFragment.activity as HomeActivityNew).presenter.tempDataRepository
                        .setAccountSummaryRefresh(true)
                    val overviewPresenter = overviewFragment.overviewPresenter
                    val bridgePayUrl = overviewPresenter.stringsRepository.getStringById(R.string.web_base_url) +
                        "restservices/accountauth/v1/authtokens/halo&response_mode=form_post&nonce=mtrx-bridgepayauthorize?" +
                        WebRedirectUrls.urlEncode("utm_source=myCarrier&utm_medium=buttonClick&utm_campaign=bridgepay")
                    val stringsRepository = overviewPresenter.stringsRepository
                    val authLoginUrl = stringsRepository.getStringById(R.string.eblogin_link)
                    val tempDataRepository = overviewPresenter.tempDataRepository
                    WebRedirectUrls.signedInRedirect(
                        authLoginUrl,
                        tempDataRepository.accessToken,
                        stringsRepository.getStringById(R.string.eb_client_id),
                        stringsRepository.getStringById(R.string.eb_scope),
                        WebRedirectUrls.urlEncode(bridgePayUrl)
                    )
                    val baseFragment = overviewPresenter.overviewFragment
                    val authUrl = WebRedirectUrls.signedInRedirect(
                        stringsRepository.getStringById(R.string.eblogin_link),
                        tempDataRepository.accessToken,
                        stringsRepository.getStringById(R.string.eb_client_id),
                        stringsRepository.getStringById(R.string.eb_scope),
                        WebRedirectUrls.urlEncode(bridgePayUrl)
                    )
                    stringsRepository.getStringById(R.string.web_base_url)
                    baseFragment.openUrl(authUrl)
                }
            )
        }

    }
}
