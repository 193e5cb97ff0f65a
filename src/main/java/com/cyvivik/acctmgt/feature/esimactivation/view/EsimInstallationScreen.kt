/*
 * Shows a full-width loading screen while an eSIM subscription download runs, and can overlay an
 * install-failed dialog. The download coroutine starts once when the screen enters composition and
 * receives the showBottomSheet state, which controls whether the dialog appears. The confirm
 * action gets the care number and that same state. The close action gets the activity, context,
 * state and view model. Back presses are consumed while the screen is shown.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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
import com.cyvivik.acctmgt.design.compose.dialog.AlertDialogComponent
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

@Composable
fun EsimInstallationScreen(
    viewModel: ActivationViewModel,
    navController: NavHostController,
    orderId: String?,
    ctn: String?
) {
    // Tags the hosting view with the fs-unmask class for the FullStory session recorder; because
    // it sits in the composable body, this runs again on every recomposition.
    FS.addClass(LocalView.current, "fs-unmask")

    val activity = LocalActivity.current
    val context = LocalContext.current

    // This flag is handed to the download coroutine and to both dialog actions, which may change
    // it; reading it below decides whether the dialog is composed.
    val showBottomSheet = remember { mutableStateOf(false) }
    val careNumber = remember { mutableStateOf("1-800-555-0100") }

    // An always-enabled handler with an empty body swallows system back presses, so they do
    // nothing on this screen.
    BackHandler(enabled = true) { }

    // Keyed on Unit, the effect launches once per entry into composition and is not restarted by
    // recompositions; it is cancelled if the screen leaves composition.
    LaunchedEffect(Unit) {
        downloadSubscriptionCoroutine(orderId, ctn, context, activity, navController, viewModel, showBottomSheet)
    }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            ){
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(50.dp))
            Logo(Modifier)
            Spacer(modifier = Modifier.height(60.dp))
            LoadingText()
            Spacer(modifier = Modifier.height(16.dp))
            CircularProgressIndicator(
                color = colorResource(id = R.color.accent_green),
                modifier = Modifier
            )
        }
    }

    // The dialog is composed after the Surface, so it draws over the loading content whenever the
    // flag is true.
    if (showBottomSheet.value) {
        AlertDialogComponent(
            stringResource(R.string.sorry_esim_install_failed),
            stringResource(R.string.call_customer_care_to_install),
            stringResource(R.string.call_care),
            stringResource(R.string.close).uppercase(),
            onConfirm = { CallCareAction(viewModel, context, activity, showBottomSheet, careNumber).invoke() },
            onDismiss = {
                InstallFailedCloseAction(activity, context, showBottomSheet, viewModel).invoke()
            }

        )
    }
}

@Composable
fun LoadingText() {

    val esimInstallVisibilityText = stringResource(R.string.loading_text)

    // The headline uses the bold Commissioner font at 25sp with a 28sp line height, inset 40dp on
    // each side.
    Text(
        text = esimInstallVisibilityText,
        modifier = Modifier
            .padding(start = 40.dp, end = 40.dp)
            .semantics { EsimSemanticsHandler.headingSix },
        style = TextStyle(
            fontSize = 25.sp,
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(R.font.commissioner_bold)),
            lineHeight = 28.sp,
            color = colorResource(id = R.color.black)
        )
    )
}

@Composable
fun Logo(
    modifier: Modifier
) {
    // A fixed 138 by 25 dp box with Fit scaling keeps the logo's aspect ratio inside that box,
    // inset by 1dp of padding.
    Image(
        painterResource(id = R.drawable.app_logo),
        contentDescription = "my carrier logo",
        modifier = modifier
            .width(138.dp)
            .height(25.dp)
            .padding(1.dp),
        contentScale = ContentScale.Fit,
    )
}
