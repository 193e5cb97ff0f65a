package com.cyvivik.acctmgt.feature.esimactivation.view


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
 * The error destination: the try-again button in the bottom bar (ErrorScreenContent: analytics,
 * then back), and the logo, the optional title and message and the image above it
 * (ErrorScreenBody). Title, message, description and image come from the route's arguments.
 */
@Composable
internal fun ErrorScreen(
    viewModel: ActivationViewModel,
    navController: NavHostController,
    errorTitle: String?,
    errorContent: String?,
    analyticsDescription: String?,
    imageRes: Int
) {
    // Adds the FullStory class fs-unmask to the hosting view. This runs again on every
    // recomposition.
    FS.addClass(LocalView.current, "fs-unmask")
    val context = LocalContext.current
    val bottomBar = ErrorScreenContent(viewModel, context, analyticsDescription, navController)
    val body = ErrorScreenBody(errorTitle, errorContent, imageRes)
    Scaffold(
        bottomBar = { bottomBar() },
        content = { padding -> body(padding) }
    )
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
