package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer
import kotlinx.coroutines.CoroutineScope

/**
 * Row content that draws one pill-shaped tab per plan offer and highlights the tab whose index
 * equals the pager's current page. Selection is read from pagerState, so the tabs follow page
 * changes without state of their own. Each tab gets a click handler built from the coroutine
 * scope, the pager state and its own index. Its label is a PlanNameText built from the tab's
 * colours, name and selection flag.
 */
class PlanTabsContent(
    private val planOffers: List<PlanServiceOffer>,
    private val pagerState: PagerState,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        // Tab order follows planOffers order, so tab index i matches pager page i.
        planOffers.forEachIndexed { index, plan ->
            val planName = plan.servicesOfferDetails.serviceOffer.displayName
                ?: plan.servicesOfferDetails.serviceOfferCode
            val isSelected = pagerState.currentPage == index

            // Selected tabs get a solid blue fill with white text; the others get a pale fill with
            // black text.
            val backgroundColor = if (isSelected) Color(0xFF2F6DB6) else Color(0xFFF5F8FC)
            val contentColor = if (isSelected) Color.White else Color.Black
            // 50 percent corner radius on each side gives fully rounded ends.
            val shape = RoundedCornerShape(50)

            // Tabs have a fixed 120dp width and at least 35dp height; only unselected tabs also
            // get a 1dp light blue border under the fill.
            val tabModifier = Modifier
                .padding(horizontal = 4.dp)
                .heightIn(min = 35.dp)
                .width(120.dp)
                .then(
                    if (!isSelected) Modifier
                        .border(1.dp, Color(0xFF7FC8ED), shape)
                        .background(backgroundColor, shape)
                    else Modifier.background(backgroundColor, shape)
                )

            // Providing null for the ripple configuration turns off the ripple for these tabs.
            CompositionLocalProvider(LocalRippleConfiguration provides null) {

                Tab(
                    selected = isSelected,
                    onClick = ScrollToPageClick(coroutineScope, pagerState, index),
                    modifier = tabModifier,
                    text = { PlanNameText(contentColor, planName, isSelected).Content() }
                )
            }
        }
    }
}
