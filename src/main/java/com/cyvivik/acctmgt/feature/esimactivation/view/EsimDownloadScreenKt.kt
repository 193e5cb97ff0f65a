/*
 * Shows the step that prepares the user to download an eSIM: a Scaffold with a top bar, scrollable
 * instructions and a bottom scan button. EsimDownloadScreen owns one error flag. It passes a
 * setter for that flag down to the button's permission objects and passes the value up to the top
 * bar. Tapping the button runs a PhoneStatePermissionRequest handler. The result from the
 * permission launcher goes to a PermissionResultCallback that holds the navigation controller,
 * eid, iccid and view model. Either object can switch the error message on or off through that
 * setter.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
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
import com.cyvivik.acctmgt.design.compose.button.PrimaryButton
import com.cyvivik.acctmgt.design.compose.theme.CricketTheme
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

/**
 * The eid and iccid arrive nullable and go to the button code unchecked, so any null handling
 * happens in the permission objects.
 */
@Composable
fun EsimDownloadScreen(
    viewModel: ActivationViewModel,
    navController: NavHostController,
    eid: String?,
    iccid: String?,
    onBackClicked: () -> Unit,
) {
    // The FullStory class is added on every recomposition of this function, each time with the
    // same view and class name.
    val view = LocalView.current
    // Lets FullStory record this screen's content unmasked.
    FS.addClass(
        view,
        "fs-unmask",
    )
    // Starts false and survives recomposition through remember. It is not saved across
    // configuration changes or process death, so a rotation hides a shown error.
    var showErrorAlert by remember { mutableStateOf(false) }
    // The top bar reads showErrorAlert, and the bottom bar gets the only way to change it. A
    // change therefore recomposes the top bar and not the content.
    Scaffold(
        topBar = { TopBar(onBackClicked = onBackClicked, showErrorAlert = showErrorAlert) },
        bottomBar = {
            DownloadEsimButton(
                navController = navController,
                eid = eid,
                iccid = iccid,
                viewModel = viewModel,
                onShowErrorAlert = { showErrorAlert = it },
            )
        },
    ) { values ->
        DownloadEsimContent(values = values)
    }
}

@Composable
fun DownloadEsimContent(values: PaddingValues) {
    // Scaffold padding is applied before verticalScroll, so the scrollable area stays inside the
    // top and bottom bars and its last item is not hidden behind the button.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .verticalScroll(rememberScrollState()),
    ) {
        // Marked as a heading so accessibility services can jump straight to it.
        Text(
            text = stringResource(R.string.prepare_to_download_esim),
            modifier = Modifier
                .padding(
                    start = 40.dp,
                    top = 20.dp,
                    end = 40.dp,
                )
                .semantics { heading() },
            style = TextStyle(
                color = colorResource(R.color.dark_auto_database),
                fontSize = 24.sp,
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily(Font(R.font.ambit_bold)),
                lineHeight = 32.sp,
            ),
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.for_this_step_you_ll_need_a_thought_ll_need),
            modifier = Modifier.padding(start = 40.dp, end = 40.dp),
            style = TextStyle(
                color = colorResource(R.color.medium_auto_database),
                fontSize = 13.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.ambit_semi_bold)),
                lineHeight = 20.sp,
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.step_1_open_your_phone_s_camera),
            modifier = Modifier.padding(start = 40.dp, end = 40.dp),
            style = TextStyle(
                color = colorResource(id = R.color.medium_auto_database),
                fontSize = 11.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.ambit_regular)),
            ),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The image spans the full width and FillWidth scales it to that width. The 302dp minimum
        // keeps room for it even when the scaled height would be smaller. With a null description,
        // screen readers skip it.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 302.dp),
            painter = painterResource(id = R.drawable.open_camera),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
    }
}

/**
 * Adds the error message under the shared TopAppBar instead of replacing it.
 */
@Composable
fun TopBar(
    onBackClicked: () -> Unit,
    showErrorAlert: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        TopAppBar(onBackClicked)

        // The 10dp spacer appears only with the message, so the bar stays at its normal height
        // when there is no error.
        if (showErrorAlert) {
            Spacer(modifier = Modifier.height(10.dp))
            ErrorAlert(message = stringResource(R.string.something_went_wrong_in_fetching_your_esim), show = true)
        } else {
            // Renders nothing, because ErrorAlert draws only when show is true.
            ErrorAlert(message = "", show = false)
        }
    }
}

@Composable
fun ErrorAlert(
    message: String,
    show: Boolean,
) {
    // When show is false the message is ignored entirely.
    if (show) {
        // The theme wraps only this Text, so its styling applies to the message alone.
        CricketTheme {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = message,
            )
        }
    }
}

@Composable
fun DownloadEsimButton(
    navController: NavHostController,
    eid: String?,
    iccid: String?,
    viewModel: ActivationViewModel,
    onShowErrorAlert: (Boolean) -> Unit,
) {
    // Both the context and the possibly null activity are handed to the permission objects as they
    // are.
    val context = LocalContext.current
    val activity = LocalActivity.current

    // Uses the RequestPermission contract, so its result is one Boolean telling whether the
    // permission was granted. That Boolean is handled by PermissionResultCallback.
    val phoneStatePermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(
            onShowErrorAlert,
            navController,
            eid,
            iccid,
            viewModel,
            context,
            activity,
        ),
    )

    // This object is passed below as the button's onClick. It gets the launcher, so it is the path
    // by which a tap reaches the permission request.
    val onClick = PhoneStatePermissionRequest(
        onShowErrorAlert,
        phoneStatePermissionLauncher,
        viewModel,
        context,
    )

    // The button is always enabled, so repeated taps each run the handler again.
    PrimaryButton(
        text = stringResource(R.string.scan_qr_code),
        modifier = Modifier.padding(
            start = 24.dp,
            end = 24.dp,
        ).height(50.dp),
        isEnabled = true,
        onClick = onClick,
    )
}
