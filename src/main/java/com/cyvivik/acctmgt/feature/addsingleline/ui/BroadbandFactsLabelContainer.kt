/*
 * Draws a broadband facts label, built as a classic Android view, inside a rounded, bordered
 * Compose box. The view itself comes from BroadbandFactsLabelFactory, which receives the activity
 * callbacks and offer details held here.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.auth.ActivityCallbacks
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ServicesOfferDetails

class BroadbandFactsLabelContainer(
    private val activity: ActivityCallbacks?,
    private val serviceOfferDetails: ServicesOfferDetails,

) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Order matters here: the first padding sits outside the 1dp border, and clip after border
        // keeps the child view inside the 12dp rounded corners.
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 14.dp)
                // border color resource
                .border(1.dp, colorResource(id = R.color.active_card_status_color), RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // AndroidView calls the factory once, when it first creates the view, and no update
            // block is given.
            AndroidView(
                factory = BroadbandFactsLabelFactory(activity, serviceOfferDetails),
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 14.dp)
            )
        }
    }
}
