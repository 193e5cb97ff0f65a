/*
 * Composable page body for a plan pager. For each page index it takes the matching plan offer and
 * attaches the plan label whose serviceOfferCode matches. It then shows the plan through
 * PlanTabSection. When the page is the pager's current page, it writes the plan's display name and
 * SKU into the two MutableState holders it received. The caller can read those holders as the
 * current selection.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.PlanLabel
import com.cyvivik.acctmgt.feature.addsingleline.ui.PlanTabSection
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2

class PlanPagerPageContent(
    private val pagerState: PagerState,
    private val planOffers: List<PlanServiceOffer>,
    private val planLabels: List<PlanLabel>,
    private val viewmodel: AddSingleLineViewModel2,
    private val selectedPlanName: MutableState<String>,
    private val selectedPlanSku: MutableState<String>
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // Only the page equal to pagerState.currentPage may write the selection, so other pages
        // composed at the same time do not overwrite it.
        val isCurrent = page == pagerState.currentPage

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Match plan label by serviceOfferCode
            val plan = planOffers[page]
            // Mutates the shared offer details on every composition; with no matching code the
            // label is set to null, replacing any earlier one.
            plan.servicesOfferDetails.planLabel =
                planLabels.firstOrNull { it.serviceOfferCode == plan.servicesOfferDetails.serviceOfferCode }
            val planName = plan.servicesOfferDetails.serviceOffer.displayName
            // Falls back to serviceOfferCode when the offer has no display name, the same fallback
            // used for selectedPlanName.
            PlanTabSection(
                planName ?: plan.servicesOfferDetails.serviceOfferCode, viewmodel,
                plan.servicesOfferDetails
            )

            if (isCurrent) {
                selectedPlanName.value = planName ?: plan.servicesOfferDetails.serviceOfferCode
                selectedPlanSku.value = plan.servicesOfferDetails.serviceOfferCode
            }
        }
    }
}
