/*
 * Adds a plan's detail rows to a lazy list in a fixed order: header, legal content rows, spacer,
 * divider, attribute rows, divider, the broadband facts toggle row and a closing divider. Row
 * builders such as PlanHeaderItem return a value that is then invoked with the item scope and, for
 * repeated rows, the index.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentDetailsItem
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ServicesOfferDetails
import com.cyvivik.acctmgt.feature.modal.compose.ModalLinkClickListener

import app.auth.ActivityCallbacks

internal fun LazyListScope.PlanDetailsLazyContent(
    serviceOfferDetails: ServicesOfferDetails,
    contentDetails: List<ContentDetailsItem>,
    planName: String,
    listener: ModalLinkClickListener,
    broadbandFactsVisible: MutableState<Boolean>,
    activity: ActivityCallbacks?
) {

    item {
        PlanHeaderItem(serviceOfferDetails, planName)(this)
    }
    // The count comes from serviceOfferDetails.contentDetails, not the contentDetails parameter;
    // with 3 entries there, indices 0, 1 and 2 are passed.
    items(serviceOfferDetails.contentDetails.size) {
        LegalContentItem(serviceOfferDetails, contentDetails, listener)(this, it)
    }
    item {
        Spacer(modifier = Modifier.height(12.dp))
    }
    item {
        Divider(
            thickness = 1.dp
        )
    }
    // This count uses the contentDetails parameter instead.
    items(contentDetails.size) {
        PlanAttributeItem(contentDetails, listener)(this, it)
    }
    item {
        Divider(
            modifier = Modifier.padding(top = 4.9.dp)
        )
    }
    item {
        // The expand state comes from the caller, so an open panel stays open when this item
        // scrolls away and is composed again.
        BroadbandFactsRowItem(broadbandFactsVisible, activity, serviceOfferDetails)
    }
    item {
        Divider(
            thickness = 1.dp
        )
    }
}
