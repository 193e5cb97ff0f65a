/*
 * Builds the screen's bottom app bar and hands its actions slot to BottomBarContent. Content
 * resolves the resources the bar needs, the help-sheet link text and the magenta container colour,
 * inside composition. It then passes them, together with the constructor's state holders, straight
 * through to BottomBarContent, and it keeps no state of its own.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.order.state.FormStateHolder
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel

class BottomBarLayout(
    private val viewmodel: CustomerOrderViewModel,
    private val canReview: Boolean,
    private val disableTextFields: MutableState<Boolean>,
    private val orderId: String,
    private val formState: FormStateHolder,
    private val apiErrorCode: MutableState<String>,
    private val apiErrorMessage: MutableState<String>,
    private val navController: NavHostController,
) {
    @Composable
    fun Content() {
        // Resolved here because stringResource can only be called from a composable, so
        // BottomBarContent receives it as a plain string for ApiErrorHandler.
        val linkName = stringResource(R.string.feature_byod_ui_atc_billingAddressHelpSheetLinktxt_link)
        val containerColor = colorResource(R.color.color_primary_magenta)
        val contentColor = androidx.compose.ui.graphics.Color.White
        val modifier = Modifier.padding(bottom = 30.dp)
        // Zero content padding lets the actions row reach the bar's edges, while the 30 dp bottom
        // padding above lifts the whole bar.
        val contentPadding = PaddingValues(0.dp)
        // The actions lambda supplies a RowScope, and BottomBarContent.Content is a RowScope
        // extension, so the with block provides both receivers it needs; a new BottomBarContent is
        // built on each recomposition.
        BottomAppBar(
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            contentPadding = contentPadding,
            actions = {
                with(
                    BottomBarContent(
                        viewmodel = viewmodel,
                        canReview = canReview,
                        disableTextFields = disableTextFields,
                        orderId = orderId,
                        formState = formState,
                        linkName = linkName,
                        apiErrorCode = apiErrorCode,
                        apiErrorMessage = apiErrorMessage,
                        navController = navController
                    )
                ) { Content() }
            }
        )
    }
}
