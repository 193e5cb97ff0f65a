/*
 * Builds the plan tab: a lazy list of plan details, then a 1 dp grey divider, with a bottom-sheet
 * modal added when its visibility flag is set. Two remembered states, the modal id and the
 * visibility flag, are handed to ModalLinkClickListener. The same states drive
 * DynamicBottomSheetModal, which gets the stored id and uses HideModalAction on the visibility
 * flag to dismiss. A third remembered flag, isCollapsed, is shared by the list content and a
 * scroll effect. That effect is relaunched whenever the flag changes.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.auth.ActivityCallbacks
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ServicesOfferDetails
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import com.cyvivik.acctmgt.feature.modal.compose.DynamicBottomSheetModal
import com.cyvivik.acctmgt.feature.modal.compose.HideModalAction
import com.cyvivik.acctmgt.feature.modal.compose.ModalLinkClickListener

@Composable
fun PlanTabSection(
    planName: String,
    viewModel: AddSingleLineViewModel2,
    serviceOfferDetails: ServicesOfferDetails
) {
    // The as? cast gives null when the hosting context does not implement ActivityCallbacks. That
    // null is passed on unchanged to the list content as its activity.
    val activityCallbacks = LocalContext.current as? ActivityCallbacks
    val context = LocalContext.current
    val shouldShowModal = remember { mutableStateOf(false) }
    // Starts as an empty string. If it later holds null, the modal receives an empty id instead.
    var url = remember { mutableStateOf<String?>("") }
    if (shouldShowModal.value) {
        DynamicBottomSheetModal(
            modalId = url.value ?: "",
            viewModel = viewModel,
            onDismiss = remember { HideModalAction(shouldShowModal) }
        )
    }
    // This listener is not remembered, so a new one is built on every recomposition and passed to
    // the list content.
    val onLinkClick = ModalLinkClickListener(
        context = context,
        modalIdState = url,
        showModalState = shouldShowModal
    )
    val contentDetails = serviceOfferDetails.contentDetails

    val isCollapsed = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // Keyed on listState, so the effect object is rebuilt only when the list state instance
    // changes.
    // Keyed on isCollapsed.value, so the effect block is cancelled and relaunched each time the
    // flag flips.
    LaunchedEffect(key1 = isCollapsed.value) {
        BroadbandFactsScrollEffect(isCollapsed, listState)
    }

    LazyColumn(
        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        state = listState,
        content = { PlanDetailsLazyContent(
            serviceOfferDetails = serviceOfferDetails,
            contentDetails = contentDetails,
            planName = planName,
            listener = onLinkClick,
            broadbandFactsVisible = isCollapsed,
            activity = activityCallbacks
        ) }
    )

    // The divider is a sibling placed after the LazyColumn. The background comes before the
    // padding, so the grey band fills the full width at 1 dp high. The padding that follows only
    // insets the spacer's empty content area.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(colorResource(id = R.color.grey_200))
            .padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
    )
}
