package com.cyvivik.acctmgt.feature.esimactivation.view

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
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

import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.button.CricketPrimaryButton
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

/**
 * The title and message shown in the bottom bar come from viewModel.activationLastError, not from
 * the title and message parameters.
 */
@Composable
internal fun ErrorScreen(
    viewModel: ActivationViewModel,
    navController: NavHostController,
    title: String? = null,
    message: String? = null,
    code: String? = null,
    iconRes: Int = R.drawable.empty_loaded_state_image
) {
    // Adds the FullStory class fs-unmask to the hosting view. This runs again on every
    // recomposition.
    FS.addClass(LocalView.current, "fs-unmask")
    val context = LocalContext.current
    // The content slot is built only from title, message and iconRes.
    Scaffold(
        bottomBar = errorScreenContent(
            viewModel,
            context,
            code,
            navController
        ),
        content = errorScreenBody(title, message, iconRes)
    )
}

/**
 * The Column is bottom-aligned. When activationLastError is null, no title or text is emitted, but
 * the retry button still is.
 */
private fun errorScreenContent(
    viewModel: ActivationViewModel,
    context: Context,
    code: String?,
    navController: NavHostController
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom
    ) {
        viewModel.activationLastError?.let {
            state ->
            when (state) {
                is ActivationViewModel.ActivationError.Success -> {
                    // A Success value here still lands on the error screen, titled as an order
                    // started.
                    ErrorTitle(context.getString(R.string.text_esim_order_started))
                    ErrorContent(sanatizedMessage(viewModel.activationResult?.leadTimeProvisioning, context))
                }
                is ActivationViewModel.ActivationError.UnknownError -> {
                    ErrorTitle(context.getString(R.string.esim_activation_error_text))
                    // code is only checked for null and is never shown. If orderId is null, the
                    // message is an empty string.
                    if (code != null) {
                        ErrorContent(
                            viewModel.activationLastError?.orderId?.let {
                                context.getString(
                                    R.string.esim_order_error_message,
                                    it
                                )
                            } ?: ""
                        )
                    } else {
                        ErrorContent(context.getString(R.string.esim_error_support_message_content))
                    }
                }
                is ActivationViewModel.ActivationError.InvalidDeviceError -> {
                    ErrorTitle(context.getString(R.string.esim_device_error_title))
                    ErrorContent(context.getString(R.string.esim_device_error_content))
                }
                is ActivationViewModel.ActivationError.InvalidOtherError -> {
                    ErrorTitle(context.getString(R.string.esim_other_error_title))
                    ErrorContent(context.getString(R.string.esim_other_error_content))
                }
                is ActivationViewModel.ActivationError.InvalidMyNumberError -> {
                    ErrorTitle(context.getString(R.string.esim_my_number_error_title))
                    ErrorContent(context.getString(R.string.esim_my_number_error_content))
                }
                is ActivationViewModel.ActivationError.InvalidOrderID -> {
                    ErrorTitle(context.getString(R.string.esim_order_id_error_title))
                    ErrorContent(context.getString(R.string.esim_order_id_error_content))
                }
                is ActivationViewModel.ActivationError.PollingTimeoutError -> {
                    ErrorTitle(context.getString(R.string.esim_polling_time_out_error_title))
                    ErrorContent(context.getString(R.string.esim_polling_time_out_error_content))
                }
            }
        }
    }.also {
        // This runs after the Column is emitted, so the button is a sibling after it rather than a
        // Column child.
        ErrorScreenButton {
            // popUpTo with inclusive removes the landing entry and everything above it before the
            // new landing entry is pushed, so back cannot return to this error screen. If landing
            // is not on the back stack, nothing is popped.
            navController.navigate(ROUTE_ESIM_ACTIVATION_LANDING) {
                popUpTo(ROUTE_ESIM_ACTIVATION_LANDING) {
                    // This pops up to and including ROUTE_ESIM_ACTIVATION_LANDING, not only the
                    // current entry.
                    inclusive = true // Remove the current screen from the back stack
                }
            }
        }
    }
}

/**
 * Compose button for Error screen.
 */
@Composable
internal fun ErrorScreenButton(onClick: () -> Unit) {
    val buttonText = stringResource(R.string.esim_try_again_button)
    CricketPrimaryButton(
        text = buttonText,
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp, bottom = 50.dp),
        onClick = onClick,
    )
}

/**
 * Compose title for Error screen.
 *
 * @param title the title to display on the
 * Error screen.
 */
@Composable
internal fun ErrorTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .padding(start = 24.dp, end = 16.dp)
            .semantics {
                // Screen readers announce this text as a heading.
                heading()
            },
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.lato_bold)),
            color = colorResource(id = R.color.black),
            fontWeight = FontWeight.Bold,
            fontSize = 22.sp,
            lineHeight = 26.sp,
        )
    )
}

/**
 * Compose content for Error screen.
 *
 * @param message the message to display below the title on the
 * Error screen.
 */
@Composable
internal fun ErrorContent(message: String) {

    Text(
        text = message,
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp),
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.lato_regular)),
            color = colorResource(id = R.color.black),
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            letterSpacing = 0.25.sp,
            lineHeight = 20.sp
        )
    )
}
