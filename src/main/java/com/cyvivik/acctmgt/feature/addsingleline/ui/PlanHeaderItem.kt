/*
 * Shows a full-width plan header image for the offer, fetched with Glide from a URL built from the
 * offer code. Its accessibility description is derived from the plan name.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ServicesOfferDetails

class PlanHeaderItem(
    private val serviceOfferDetails: ServicesOfferDetails,
    private val planName: String,
) {

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The image URL is built from serviceOfferCode, so each offer needs its own asset, e.g.
        // code ABC gives <media base>uiassets/dalviZo_plan_header_ABC.png.
        val imageName = stringResource(id = R.string.media_base_url) +
            "uiassets/dalviZo_plan_header_" + serviceOfferDetails.serviceOfferCode + ".png"
        // Calling fillMaxWidth and then padding leaves the image 48dp narrower than its parent.
        // FillWidth scales the image to that width and keeps its aspect ratio, so the height
        // follows. The description appends fixed text, so a planName of $40 reads $40 per month.
        // 5G.
        GlideImage(
            model = imageName,
            contentDescription = "$planName per month. 5G",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
            contentScale = ContentScale.FillWidth,
        )
    }
}
