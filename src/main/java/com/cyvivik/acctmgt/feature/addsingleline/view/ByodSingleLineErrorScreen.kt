/*
 * Builds a Compose error screen with a top bar holding a cancel action, a bottom bar, and a body
 * showing an image, a title and a message. The main screen hands its view model, navigation
 * controller, context and analytics description to a bottom-bar builder, and its title, content
 * and image to a body builder. Both builders return composable lambdas that the screen invokes at
 * once inside the Scaffold slots. The title, message and button composables below give the error
 * text and action a shared style.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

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
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

/**
 * Only navigation and the cancel action are required. A null title, content or analytics
 * description is passed on unchanged, and the warning drawable is shown unless another one is given.
 */
@Composable
fun ByodSingleLineErrorScreen(
    viewModel: ByodViewModel,
    navController: NavHostController,
    onCancelClicked: () -> Unit,
    errorTitle: String? = null,
    errorContent: String? = null,
    analyticsDescription: String? = null,
    imageRes: Int = R.drawable.ic_warning
) {
    // Let session recording show this screen's content unmasked
    FS.addClass(LocalView.current, "fs-unmask")
    // The context is read once here, because LocalContext can only be read during composition, and
    // is then passed to the bottom-bar builder.
    val context = LocalContext.current

    // The content slot passes on the Scaffold's inner padding (it), so the body can be laid out
    // clear of the top and bottom bars.
    Scaffold(
        topBar = {
            SingleLineErrorTopBarContent(
                onCancelClicked
            )
        },
        bottomBar = {
            ByodSingleLineErrorContent(viewModel, context, analyticsDescription, navController)()
        },
        content = {
            ErrorScreenContent(errorTitle, errorContent, imageRes)(it)
        }
    )
}

@Composable
fun ErrorContent(text: String) {
    // The 24dp inset on both sides lines the message up with the title's start inset; the text is
    // 14sp on a 20sp line height.
    Text(
        text = text,
        modifier = Modifier.padding(start = 24.dp, end = 24.dp),
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.body_regular)),
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.25.sp,
            color = colorResource(id = R.color.text_default)
        )
    )
}

@Composable
fun ErrorScreenButton(onClick: () -> Unit) {
    // The label always comes from one fixed string resource, so callers only choose the click
    // action.
    CricketPrimaryButton(
        text = stringResource(id = R.string.acc_add_single_line_select_phone_error_button),
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 50.dp),
        onClick = onClick
    )
}

@Composable
fun ErrorTitle(text: String) {
    // The heading() semantics let accessibility services treat the title as a heading; the end
    // inset is 16dp, against 24dp at the start.
    Text(
        modifier = Modifier
            .padding(start = 24.dp, end = 16.dp)
            .semantics { heading() },
        text = text,
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.title_bold)),
            fontWeight = FontWeight.Bold,
            fontSize = 22.sp,
            lineHeight = 26.sp,
            color = colorResource(id = R.color.text_default)
        )
    )
}
