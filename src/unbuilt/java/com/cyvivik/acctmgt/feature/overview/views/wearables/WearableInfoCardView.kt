/*
 * Builds a wearable summary card from one WearableDetails record. It inflates the card layout and
 * may attach a folded ribbon. It then stacks a header, the device details and one or two
 * service-change rows into the content container, in that order. The same CardActionListener is
 * passed to the header and to every service-change row. hideTitle decides both whether the title
 * shows and whether the card frame gets grid-padding margins.
 */
package com.cyvivik.acctmgt.feature.overview.views.wearables

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import cards.CardActionListener
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.swagger.WearableDetails
import com.cyvivik.acctmgt.design.custom.CricketFoldedRibbon

class WearableInfoCardView(context: Context, private val parentView: CardActionListener, fragmentActivity:FragmentActivity, wearableDetails: WearableDetails, hideTitle:Boolean ) : LinearLayoutCompat(context) {

    private var titleView: TextView? = null
    private var contentContainer: LinearLayoutCompat? = null
    private var ribbonContainer: LinearLayoutCompat? = null
    private var cardFrame: FrameLayout? = null
    private var ribbon: CricketFoldedRibbon? = null

    init{
        val inflater = LayoutInflater.from(context)
        inflater?.inflate(R.layout.view_wearable_info_card, this, true)

        //  get layout
        titleView = findViewById(R.id.wic_title_view)
        contentContainer = findViewById(R.id.wic_content_container)
        ribbonContainer = findViewById(R.id.wic_ribbon_holder)
        cardFrame = findViewById(R.id.wic_card_root)

        // Moves the ribbon holder to the end of its parent's child order, so the ribbon is drawn
        // over the card frame instead of beneath it.
        ribbonContainer?.bringToFront()

        val ribbonColor = if(wearableDetails.isProtectEligible) "GREEN" else "YELLOW"
        val ribbonText = if(wearableDetails.isProtectEligible) "Protect Eligible" else "Upgrade-Ready"

        ribbon = CricketFoldedRibbon(context, fragmentActivity.layoutInflater, ribbonColor, ribbonText)
        // The ribbon is always built but only attached when the device is protect-eligible or
        // lists UPGRADE. If only UPGRADE holds, it reads Upgrade-Ready in yellow. If protect
        // eligibility holds, it is green whether or not UPGRADE is also listed.
        if(wearableDetails.isProtectEligible || wearableDetails.eligibileActivites?.contains("UPGRADE") == true){
            ribbonContainer?.addView(ribbon)
        }

        // A null activity list counts as no UPGRADE, so the header receives false.
        val infoHeaderView = WearableHeaderView(context, fragmentActivity.layoutInflater, parentView, (wearableDetails.eligibileActivites?.contains("UPGRADE") ?: false))
        contentContainer?.addView(infoHeaderView)

        val infoDetailsView = WearableDeviceDetailsView(context, fragmentActivity.layoutInflater,  wearableDetails.ctn, wearableDetails.model)
        contentContainer?.addView(infoDetailsView)

        // The first service-change row is always added, as the plan-switch variant with the
        // added-features flag false.
        val infoChangesView =  WearableInfoServiceChangesView(context, fragmentActivity.layoutInflater, parentView, true, false, wearableDetails.planSku, wearableDetails.ctn)
        contentContainer?.addView(infoChangesView)

        // A second, feature-change row is added when the list contains ADDFEATURES or
        // REMOVEFEATURES. Its text follows isHasAddedFeatures, not which activity matched.
        var modifyingFeatures = wearableDetails.eligibileActivites?.contains("ADDFEATURES") ?: false
        if(!modifyingFeatures){
            modifyingFeatures = wearableDetails.eligibileActivites?.contains("REMOVEFEATURES") ?: false
        }
        if(modifyingFeatures){
            val infoChangesFeaturesView =  WearableInfoServiceChangesView(context, fragmentActivity.layoutInflater, parentView, false, wearableDetails.isHasAddedFeatures, wearableDetails.planSku, wearableDetails.ctn)
            contentContainer?.addView(infoChangesFeaturesView)
        }

        // Margins are set only when the title is shown. For example, a grid padding of 16.4px
        // rounds to a 16px margin on all four sides.
        if(!hideTitle){
            val lpFrame = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val margin = Math.round(context.resources.getDimension(R.dimen.cricket_grid_padding))

            lpFrame.setMargins(margin,margin,margin,margin)
            cardFrame?.setLayoutParams(lpFrame)
        }
        titleView?.visibility = if(hideTitle) View.GONE else View.VISIBLE
    }
}
