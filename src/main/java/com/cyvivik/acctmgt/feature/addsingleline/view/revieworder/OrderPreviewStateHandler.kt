/*
 * Turns the current order-preview request state into effects on the screen. A success stores the
 * preview for the UI. An error navigates to the single-line error screen and reports analytics.
 * The default and alternate states leave everything unchanged. handle reads the state once per
 * call, so the caller must invoke it again whenever orderPreviewState changes, and each call made
 * while the state is an error navigates again.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.att.jallefen.common.utils.AnalyticsTracker
import com.cyvivik.acctmgt.R
import app.order.state.OrderPreview
import app.singleton.SingletonBase
import app.singleton.SuccessState
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import app.singleton.AlternateSingleton
import app.singleton.DefaultSingleton
import app.singleton.ErrorState

class OrderPreviewStateHandler(
    private val orderPreviewState: State<SingletonBase>,
    private val previewState: MutableState<OrderPreview?>,
    private val navController: NavHostController,
    private val context: Context,
    private val viewModel: AddSingleLineViewModel,
    private val orderId: String
) {
    fun handle() {
        when (val state = orderPreviewState.value) {
            is DefaultSingleton, is AlternateSingleton -> {
                // Nothing to do for these states
            }
            is SuccessState -> {
                // The cast assumes a successful preview always carries an OrderPreview; any other
                // payload throws ClassCastException here.
                previewState.value = state.data as OrderPreview
            }
            is ErrorState -> {
                val errorCode = state.errorCode
                val errorMessage = state.message

                val title = context.getString(R.string.msg_your_order_has_not_been_submitted)
                // Fall back to the generic "0000" server error when the code has no entry
                val description = if (viewModel.tempDataRepository.serverErrors[errorCode] != null) {
                    viewModel.tempDataRepository.serverErrors[errorCode]?.errorMessage ?: ""
                } else {
                    viewModel.tempDataRepository.serverErrors["0000"]?.errorMessage ?: ""
                }
                // Title and description are URI-encoded because they are embedded in the route
                // path, and a null errorCode is sent as INTERNAL_SERVER_ERROR.
                navController.navigate(
                    "byodSingleLineErrorScreen?${Uri.encode(title)}/${Uri.encode(description)}/${errorCode ?: "INTERNAL_SERVER_ERROR"}/2131230936"
                )

                // The code and message were copied into locals before this reset, and tracking
                // reads them together with the state's conversation id and endpoint.
                viewModel.resetFlows()
                AnalyticsTracker.trackError(
                    viewModel.experienceEventHelper,
                    errorCode.toString(),
                    errorMessage
                )
                viewModel.experienceEventHelper.trackErrorAction(
                    "PREVIEW_ERROR",
                    errorCode.toString(),
                    errorMessage,
                    state.conversationId, state.endpoint, orderId
                )
            }
        }
    }
}
