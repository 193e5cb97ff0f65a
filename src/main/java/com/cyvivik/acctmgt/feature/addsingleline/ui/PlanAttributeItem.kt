/*
 * Renders one plan-attribute row of a lazy list. For the item at index, it shows an optional icon
 * loaded with Glide, followed by link-enabled text. The row appears only when the item belongs to
 * the plan-content group and its metadata id is not one of four excluded ids. Items that fail the
 * check emit nothing, so they take no space in the list. Both the icon URL and the text come from
 * the same contentDetails entry.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentDetailsItem
import com.cyvivik.acctmgt.design.compose.utils.generateLinksAndModals

class PlanAttributeItem(
    private val contentDetails: List<ContentDetailsItem>,
    private val listener: LinkInteractionListener,
    ) {

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Matching is exact and case-sensitive, so an id such as autopay_amount would not be
        // excluded.
        if (contentDetails[index].typeGroup.equals(
            "PLAN_CONTENT_ATTRIBUTES") &&
            !contentDetails[index].metadataId.equals("AUTOPAY_AMOUNT") &&
            !contentDetails[index].metadataId.equals("AUTOPAY_TEXT") &&
            !contentDetails[index].metadataId.equals("Consumer Display Names") &&
            !contentDetails[index].metadataId.equals("NETWORK_GENERATIONS")
        ) {
            Row(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                if (!contentDetails[index].imageUrl.isNullOrEmpty()) {
                    // The item's relative path is joined to the media base URL and .svg is swapped
                    // for .png, so icons/wifi.svg becomes <media base>icons/wifi.png.
                    val imageName = stringResource(id = R.string.media_base_url) +
                        contentDetails[index].imageUrl.replace(".svg", ".png")
                    // Padding comes after the 24dp size, so the 8dp gap is taken from inside the
                    // box, which leaves a 16dp-wide image area.
                    GlideImage(
                        model = imageName,
                        contentDescription = null,
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp)
                            .padding(end = 8.dp),
                    )
                }
                Text(
                    text = generateLinksAndModals(
                        contentDetails[index],
                        listener,
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    color = colorResource(id = R.color.black_55),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.graphik_regular)),
                    lineHeight = 20.sp,
                )
            }
        }
    }
}
