/*
 * Renders one legal-text row of a lazy list for a plan offer. It checks the type group and
 * metadata id of the item at the given index. Only legal-content items whose id is not excluded
 * get a small line of text with links and modals, and every other item emits nothing.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentDetailsItem
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ServicesOfferDetails
import com.cyvivik.acctmgt.design.compose.utils.generateLinksAndModals
import androidx.compose.ui.text.LinkInteractionListener

class LegalContentItem(
    private val serviceOfferDetails: ServicesOfferDetails,
    private val contentDetails: List<ContentDetailsItem>,
    private val listener: LinkInteractionListener,
    ) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The type group is read from serviceOfferDetails.contentDetails but the metadata id from
        // the contentDetails parameter, so index must be in range for both lists or this throws.
        if (serviceOfferDetails.contentDetails[index].typeGroup.equals(
            "LEGAL_CONTENT_ATTRIBUTES") &&
            !contentDetails[index].metadataId.equals("FIRST_MONTH_AMOUNT") &&
            !contentDetails[index].metadataId.equals("NEW_LINE_ONLY")
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The text is built by generateLinksAndModals, which receives the listener for
                // link interactions.
                Text(
                    text = generateLinksAndModals(
                        serviceOfferDetails.contentDetails[index],
                        listener,
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = 24.dp),
                    color = colorResource(id = R.color.black_55),
                    fontSize = 8.sp,
                    fontFamily =
                        if (contentDetails[index].metadataId.equals("BUSY_NETWORK_SPEEDS")) {
                            FontFamily(Font(R.font.graphik_bold))
                        } else {
                            FontFamily(Font(R.font.graphik_regular))
                        },
                    lineHeight = 11.sp,
                )
            }
        }
    }
}
