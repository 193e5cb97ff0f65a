/*
 * Builds the broadband facts label view for an AndroidView. Given the host context, it creates an
 * inflater and passes it, with the activity callbacks and the offer's plan label, to
 * BroadbandFactsLabelBaseView.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import android.content.Context
import android.view.LayoutInflater
import app.auth.ActivityCallbacks
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ServicesOfferDetails
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.PlanLabel
import com.cyvivik.acctmgt.feature.servicechange.plan.details.view.broadbandfactslabel.BroadbandFactsLabelBaseView

/**
 * Factory that creates the BroadbandFactsLabelBaseView
 * inside an AndroidView composable block.
 */
class BroadbandFactsLabelFactory(
    private val activity: ActivityCallbacks?,
    private val serviceOfferDetails: ServicesOfferDetails,
) : Function1<Context, BroadbandFactsLabelBaseView> {
    override fun invoke(context: Context): BroadbandFactsLabelBaseView {
        val inflater = LayoutInflater.from(context)
        val planLabel: PlanLabel = serviceOfferDetails.planLabel
        // The last argument is true only when serviceOfferCode equals the literal exactly, and the
        // match is case-sensitive.
        return BroadbandFactsLabelBaseView(
            context,
            activity,
            inflater,
            planLabel,
            serviceOfferDetails.serviceOfferCode == "60UNLMORE",

        )
    }
}
