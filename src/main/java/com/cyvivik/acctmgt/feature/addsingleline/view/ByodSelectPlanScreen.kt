/*
 * Shows the plan-selection step for adding a bring-your-own-device line. It is a Scaffold with a
 * top bar, a floating primary button and the plan content, plus an optional comparison bottom
 * sheet and gray placeholder shapes. ByodSelectPlanScreen reads several flows from
 * AddSingleLineViewModel2 and asks it to submit a voice plan once an IMEI is known. It shares one
 * plan-id state between the button and the content, so picking a plan in the content can reveal
 * the button. Each ErrorState on the view model's error flow becomes a title, body and code that
 * navigateToErrorScreen turns into a route.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import app.singleton.ErrorState
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar
import com.dalvizo.plancomparison.PlanComparisonTable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.ErrorAlertBox
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import com.cyvivik.acctmgt.feature.esimactivation.view.CwModalBottomSheet
import kotlinx.coroutines.launch
import app.order.state.CompatibilityStatusDetails
import app.singleton.AlternateSingleton
import app.singleton.DefaultSingleton

/**
 * BYOD Select Plan Screen
 */
/* ----------------------------- BYOD: Select Plan ----------------------------- */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ByodSelectPlanScreen(
    navController: NavHostController,
    onCancelClicked: () -> Unit,
    compatibilityStatusDetails: CompatibilityStatusDetails?,
    viewmodel: AddSingleLineViewModel2,
    extra: String? =null
) {
    // This sits in the composable body, not in a remembered or effect block, so the fs-unmask
    // class is added to the host view on every recomposition.
    FS.addClass(LocalView.current, "fs-unmask")

    // The MutableState holder is kept, not just the delegate, so the same object can go to both
    // the primary button and the content. A write from either one recomposes this screen, and an
    // empty string means no plan is picked.
    val planIdState = remember { mutableStateOf("") }
    var planId by planIdState
    var showVoicePlansList by remember { mutableStateOf(true) }
    // offer is read only when selectedPlanName's remember first runs, so a later change to it does
    // not reach the content.
    var offer by remember { mutableStateOf("") }
    // The content gets this holder as showPlanComparisonSheet, and setting it to true there
    // composes the sheet below.
    val showCompareSheetState = remember { mutableStateOf(false) }
    var showCompareSheet by showCompareSheetState

    // This remote-config flag is read on every recomposition and decides whether the content
    // offers plan comparison.
    val isCompareBundleEnabled = viewmodel.firebaseRemoteConfig.isFeatureEnabled(
        "byod_compare_plans"
    )

    val ctnEligibilityState by viewmodel.ctnEligibilityState.collectAsState()
    val zipEligibilityState by viewmodel.zipEligibilityState.collectAsState()
    // errorState stays a State object, not a delegate, so its value can key the LaunchedEffect
    // below.
    val errorState = viewmodel.errorState.collectAsState()
    val state = viewmodel.pendingState.collectAsState()
    // A failed plans call counts as an error for the primary button.
    val isHasError = ctnEligibilityState is ErrorState

    // sheetVisible becomes true on the first error and nothing here sets it back, so after an
    // error the primary button stays hidden while this composition lives.
    var sheetVisible by remember { mutableStateOf(false) }
    val context = LocalView.current.context
    var pendingNavigationRoute by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()

    // Keyed on the IMEI, this runs on entry and again whenever the IMEI changes. A null or empty
    // IMEI skips the call, so the "" fallback is never sent.
    LaunchedEffect(key1 = compatibilityStatusDetails?.imeiNumber) {
        if (!compatibilityStatusDetails?.imeiNumber.isNullOrEmpty()) {
            viewmodel.submitVoicePlanForBYODLine(compatibilityStatusDetails?.imeiNumber ?: "")
        }
    }

    // The loading flag is remembered inside a Ref, so the primary button and
    // CreateOrderStateObserver share one MutableState<Boolean> across recompositions. It starts as
    // false.
    val createOrderLoading = remember { Ref.ObjectRef<MutableState<Boolean>>().apply { element = mutableStateOf(false) } }
    val createOrderErrorCode = remember { mutableStateOf("") }
    // A new error value restarts this block and cancels the previous run, including any observe()
    // still suspended in it.
    LaunchedEffect(errorState.value) {
        (errorState.value as? ErrorState)?.let {
            val title = context.getString(R.string.something_went_wrong)
            // Any %d in the server message becomes 00000, and a missing code is shown as (00000).
            val body  = it.message.replace("%d", "00000").ifEmpty { context.getString(R.string.secl_error_body) }
            // For example, errorCode 4012 gives "(4012)" and a null code gives "(00000)".
            val errorCode = "(${it.errorCode ?: "00000"})"
            sheetVisible = true
            pendingNavigationRoute = title + "/" + body + "/" + errorCode
            navigateToErrorScreen(navController, title, body, errorCode)
        }
        // The created order (or its error) of the select-plan button: on to the customer step.
        CreateOrderStateObserver(createOrderLoading, navController, viewmodel, context, errorState, createOrderErrorCode).observe()
    }

    // When the flag turns false, the sheet and its remembered scope and state leave the
    // composition.
    if (showCompareSheet) {
        // Tied to the Composable lifecycle
        val uiScope = rememberCoroutineScope()
        // skipPartiallyExpanded makes the sheet open fully, with no half-height stop.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )

        CwModalBottomSheet(
            modifier = Modifier.systemBarsPadding(),
            sheetState = sheetState,
            onDismissRequest = { showCompareSheet = false },
        ) {

            // The table reads pendingState itself, the same flow as state above. On dismiss it
            // first waits for the hide animation and then clears the flag. invokeOnCompletion also
            // fires if the launch is cancelled, so the flag is reset either way.
            PlanComparisonTable(
                plans = viewmodel.pendingState.collectAsState().value,
                onDismiss = {
                    // Close the sheet
                    uiScope.launch { sheetState.hide() }.invokeOnCompletion {
                        showCompareSheet = false // Ensure the boolean is reset
                    }
                },
            )
        }
    }

    val backgroundColor = colorResource(id = R.color.color_background)

    // The primary button shows only when there is no plans error, no error has been seen yet and a
    // plan id is set. ByodSelectPlanPrimaryButton returns something that is invoked at once with
    // ().
    Scaffold(
        containerColor = backgroundColor,
        modifier = Modifier.imePadding(),
        topBar = { TopAppBar(
            onBackClicked = onCancelClicked,
            onCancelClicked = onCancelClicked,
            showCancel = true,
        )
        },
        floatingActionButton = {
            ByodSelectPlanPrimaryButton(
                showPrimaryButton = !isHasError && !sheetVisible && planId.isNotEmpty(),
                isLoading = createOrderLoading,
                viewmodel = viewmodel,
                context = context,
                statusDetails = compatibilityStatusDetails,
                selectedPlanSku = planIdState
            )()
        }
    ){

        // ByodSelectPlanContent2 likewise returns something that is called with the Scaffold's
        // inner padding. It collects the plan and label flows again and gets a fresh banner flag
        // that starts as false.
        ByodSelectPlanContent2(
            showPersonalizedBundlePricingBanner = remember { mutableStateOf(false) },
            planState = viewmodel.ctnEligibilityState.collectAsState(),
            planLabelState = viewmodel.zipEligibilityState.collectAsState(),
            showComparePlans = isCompareBundleEnabled,
            viewmodel = viewmodel,
            showPlanComparisonSheet = showCompareSheetState,
            coroutineScope = scope,
            selectedPlanName = remember { mutableStateOf(offer) },
            selectedPlanSku = planIdState,
            context = context,
            navController = navController
        )(it)



    }

}

// Uses the scrollable tab row for more than three tabs
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdaptiveTabRow(
    selectedTabIndex: Int,
    tabCount: Int,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit
) {
    // With 4 tabs the scrollable row is used, with no edge inset. With 3 tabs the fixed row splits
    // the width. Both branches draw no indicator or divider, so only the tabs' own content shows
    // which tab is selected.
    if (tabCount > 3) {
        PrimaryScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier.padding(0.dp),
            containerColor = colorResource(id = R.color.color_background),
            edgePadding = 0.dp,
            indicator = {},
            divider = {},
            tabs = tabs
        )
    } else {
        PrimaryTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier.padding(0.dp),
            containerColor = colorResource(id = R.color.color_background),
            indicator = {},
            divider = {},
            tabs = tabs
        )
    }
}

/**
 * This is a fixed gray layout of pills and blocks stacked with set gaps. The Boxes use plain
 * LightGray with no animation.
 */
@Composable
fun ByodSelectPlanShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(8.dp))
        // This pill fills 40% of the column's width, after the 24dp horizontal padding.
        ShimmerPill(0.4f)
        Spacer(Modifier.height(16.dp))
        RowShimmerPills()
        Spacer(Modifier.height(25.dp))
        ShimmerBlock(height = 120.dp)
        Spacer(Modifier.height(16.dp))
        ShimmerPill(0.5f)
        Spacer(Modifier.height(12.dp))
        ShimmerBlock(height = 220.dp)
        Spacer(Modifier.height(16.dp))
        ShimmerBlock(height = 180.dp)
        Spacer(Modifier.height(24.dp))
    }
}

/* --------------------------------- helpers --------------------------------- */

@Composable
fun RowShimmerPills() {
    // The three pills share the row equally after two 12dp gaps. Their weight modifiers are passed
    // in, so the full-width fallback in ShimmerPill applies on top of each weight.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ShimmerPill(modifier = Modifier.weight(1f))
        ShimmerPill(modifier = Modifier.weight(1f))
        ShimmerPill(modifier = Modifier.weight(1f))
    }
}

/**
 * A null widthFraction fills the full width, and a given fraction is applied to the caller's
 * modifier. The height is always 34dp.
 */
@Composable
fun ShimmerPill(
    widthFraction: Float? = null,
    modifier: Modifier = Modifier
) {
    // The transparent Surface supplies the rounded 8dp shape, which clips the gray Box to those
    // corners.
    Surface(
        modifier = (if (widthFraction != null) modifier.fillMaxWidth(widthFraction) else modifier.fillMaxWidth())
            .height(34.dp),
        shape = RoundedCornerShape(8.dp),
        color = Color.Transparent
    ) {
        Box(modifier = Modifier.fillMaxSize().background(Color.LightGray))
    }
}

@Composable
fun ShimmerBlock(height: Dp) {
    // This is the same clipped gray fill as ShimmerPill, but it is always full width, with the
    // caller's height and 10dp corners.
    Surface(
        modifier = Modifier.fillMaxWidth().height(height),
        shape = RoundedCornerShape(10.dp),
        color = Color.Transparent
    ) {
        Box(modifier = Modifier.fillMaxSize().background(Color.LightGray))
    }
}

@Composable
fun ErrorAlert(
    title: String,
    message: String,
    isVisible: Boolean
) {
    // When isVisible is false, nothing is composed.
    if (isVisible) {
        ErrorAlertBox.Content {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
            ) {
                Text(text = title)
                Spacer(Modifier.height(8.dp))
                Text(text = message)
            }
        }
    }
}

/**
 * Example: title "Oops" and body "a/b" give "byodSingleLineErrorScreen?Oops/a%2Fb/(4012)/"
 * followed by the fixed trailing number. errorCode is not encoded, so a '/' in it would split the
 * route.
 */
internal fun navigateToErrorScreen(
    navController: NavHostController,
    title: String,
    body: String,
    errorCode: String,
) {
    // Title, body and code are joined with '/'; title and body are encoded, so they may contain a
    // '/'.
    navController.navigate(
        "byodSingleLineErrorScreen?" +
                "${Uri.encode(title)}/${Uri.encode(body)}/$errorCode/2131230936"
    )
}
