/*
 * Renders the plan-selection body as a composable that takes the surrounding padding. It shows an
 * optional bundle-pricing banner and then branches on two loaded states. When both the plan offers
 * and the plan labels are SuccessState, it draws a title row, a tab row and a horizontal pager
 * that share one pager state. An error in either state launches an error-handling effect instead,
 * and any other combination shows a shimmer. The selected plan name and SKU are caller-owned
 * MutableStates that are handed to each pager page.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.BundlePricingBanner
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import app.order.state.ByodEligiblePlansState
import app.order.state.ByodPlanLabelsState
import app.singleton.ErrorState
import app.singleton.SingletonBase
import app.singleton.SuccessState
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a lambda rather than drawing directly, so the caller can place it in any slot that
 * supplies PaddingValues. The padding goes on the outer column, so all content stays inside the
 * insets the caller provides.
 */
fun ByodSelectPlanContent2(
    showPersonalizedBundlePricingBanner: MutableState<Boolean>,
    planState: State<SingletonBase>,
    planLabelState: State<SingletonBase>,
    showComparePlans: Boolean,
    viewmodel: AddSingleLineViewModel2,
    showPlanComparisonSheet: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    selectedPlanName: MutableState<String>,
    selectedPlanSku: MutableState<String>,
    context: Context,
    navController: NavHostController
): @Composable (PaddingValues) -> Unit = { padding:
PaddingValues ->

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = padding)
    ) {
        // The banner appears only while the flag is true. Dismissal goes through
        // DismissPricingBannerAction, which receives this same MutableState.
        if (showPersonalizedBundlePricingBanner.value) {
            // remember keeps one action instance across recompositions instead of building a new
            // one each time.
            val dismissBanner = remember { DismissPricingBannerAction(showPersonalizedBundlePricingBanner) }
            BundlePricingBanner.Content(dismissBanner)
        }
        Spacer(modifier = Modifier.height(16.dp))

        // Both states are read here on every recomposition, so a change to either one re-runs the
        // branch below.
        val planssingeoffer = planState.value
        val planLabels = planLabelState.value
        // Branch order sets the priority: full success first, then a plan error, then a label
        // error, and otherwise the shimmer. For example, plans in SuccessState with labels still
        // pending fall to the shimmer, and if both are ErrorState only the plan error handler
        // runs.
        when {
            planssingeoffer is SuccessState && planLabels is SuccessState -> {
                // These casts assume the success data has exactly these types. Any other payload
                // throws ClassCastException during composition.
                val planOffers = planssingeoffer.data as ByodEligiblePlansState
                var planServiceOffers = planOffers.planServiceOffers.serviceOffers
                val labelPlans = planLabels.data as ByodPlanLabelsState
                var planResponse = labelPlans.planLabels
                // With no service offers, nothing is drawn after the top spacer: no title, no tabs
                // and no pager.
                if (planServiceOffers.isNotEmpty()) {
                    // The page count comes from PlanOffersCountProvider over the offers list,
                    // while the tab row below uses the list size directly.
                    val pagerState =
                        rememberPagerState(pageCount = PlanOffersCountProvider(planServiceOffers))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Heading semantics let accessibility services announce the title as a
                        // section heading.
                        Text(
                            stringResource(id = R.string.select_plan__title),
                            modifier = Modifier.semantics { heading() },
                            style = TextStyle(
                                color = colorResource(id = R.color.label_primary),
                                fontSize = 24.sp,
                                fontWeight = FontWeight(700),
                                fontFamily = FontFamily(Font(R.font.fs_poppins_bold)),
                                lineHeight = 32.sp
                            )
                        )
                        // The compare-plans link is shown only when the caller allows it. Tapping
                        // it runs OpenPlanComparisonAction with the view model and the sheet flag.
                        if (showComparePlans) {
                            Text(
                                stringResource(id = R.string.byod_compare_plans_link),
                                modifier = Modifier.clickable(
                                    onClick = OpenPlanComparisonAction(viewmodel, showPlanComparisonSheet)
                                ),
                                style = TextStyle(
                                    color = colorResource(id = R.color.action_primary),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(600),
                                    fontFamily = FontFamily(Font(R.font.fs_poppins_semibold)),
                                    lineHeight = 16.sp,
                                    letterSpacing = 0.5.sp
                                )
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // selectedTabIndex reads pagerState.currentPage, so the highlighted tab
                    // follows the pager as pages change.
                    AdaptiveTabRow(
                        selectedTabIndex = pagerState.currentPage,
                        tabCount = planServiceOffers.size,
                        modifier = Modifier
                            .padding(start = 24.dp)
                            .wrapContentHeight(),
                        tabs = { PlanTabsContent(planServiceOffers, pagerState, coroutineScope)() }
                    )
                    // weight(1f) gives the pager whatever column height is left after the banner,
                    // title and tabs. Each page is built by PlanPagerPageContent and invoked with
                    // the pager scope and the page index.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentPadding = PaddingValues(top = 10.dp)
                    ) { planIndex ->
                        PlanPagerPageContent(
                            pagerState,
                            planServiceOffers,
                            planResponse,
                            viewmodel,
                            selectedPlanName,
                            selectedPlanSku
                        )(this, planIndex)
                    }
                }
            }
            planssingeoffer is ErrorState -> {
                // Because the effect is keyed on the state value, it starts when this error
                // appears and restarts only when planState holds a different value. The handler
                // receives null as its last argument.
                LaunchedEffect(
                    key1 = planState.value,
                    block = { PlanErrorHandlingCoroutine(viewmodel, context, navController, planState, null).invoke(this, kotlin.coroutines.Continuation(coroutineContext) {}) }
                )
            }
            planLabels is ErrorState -> {
                // This branch is reached only when the plans are not in error.
                // ErrorNavigationEffect runs once for each distinct label state value.
                LaunchedEffect(
                    key1 = planLabelState.value,
                    block = { ErrorNavigationEffect(navController, viewmodel, planLabelState) }
                )
            }
            else -> {
                // Covers every other combination, for example one state loaded while the other is
                // neither SuccessState nor ErrorState.
                ByodSelectPlanShimmer()
            }
        }
    }
}
