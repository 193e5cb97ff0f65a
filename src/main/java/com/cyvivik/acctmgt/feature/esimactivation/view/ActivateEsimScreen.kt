/*
 * Renders a one-row eSIM activation prompt: a gray label followed by a blue clickable text whose
 * click goes to ActivateEsimClickHandler, plus an incompatibility alert dialog that is shown while
 * a remembered flag is true. Before drawing, the composable gathers the handler's inputs: an
 * EuiccManagerHolder wrapping the system eUICC manager when the device exposes one, a view model
 * built from the application's factory, and the shared flag. The dialog logs an analytics event
 * each time it appears. Closing the dialog is left to DismissDialogAction, which receives the same
 * flag.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import app.analytics.EventLogger
import android.content.Context
import android.telephony.euicc.EuiccManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.dialog.AlertDialogComponent
import com.cyvivik.acctmgt.design.compose.utils.EuiccManagerHolder
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

@Composable
fun ShowActivateEsimComponent(context: Context) {
    val analyticsManager = EventLogger.getInstance()
    // This is rebuilt on each recomposition because it is not remembered. It is null when
    // getSystemService returns no eUICC service, and that null is passed on to the click handler.
    val euiccManagerHolder = run {
        val mgr = context.getSystemService(Context.EUICC_SERVICE)
        if (mgr != null) EuiccManagerHolder().apply { euiccManager = mgr as EuiccManager } else null
    }
    // Remembered so the dialog's visibility survives recomposition. The click handler and
    // DismissDialogAction both receive this same state object.
    val showDialog = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val localContext = LocalContext.current
    // A factory exists only when the application context is a CricketApplication. Any other
    // context leaves both the factory and the view model null.
    val factory = if ((localContext.applicationContext as? CricketApplication) != null) {
        CricketApplication.viewModelFactory()
    } else {
        null
    }
    if (factory == null) {
        // Logged only; the screen still renders without a view model
        try {
            throw IllegalStateException("ViewModelFactory is not initialized")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    val viewModel: ActivationViewModel? = if (factory != null) {
        // Scoped to the current ViewModelStoreOwner, so recompositions reuse the same instance.
        // checkNotNull throws IllegalStateException with the message below if no owner is
        // provided.
        viewModel(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
            factory = factory,
        )
    } else {
        null
    }

    val rootView = LocalView.current
    // This runs in the composable body, so the class is added to the host view again on every
    // recomposition.
    FS.addClass(rootView, "fs-unmask")
    Row(
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(id = R.string.fr_activate_esim_label),
            modifier = Modifier
                .padding(start = 24.dp, top = 8.dp, end = 0.dp, bottom = 8.dp)
                .then(Modifier.height(24.dp)),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.roboto_regular)),
                fontSize = 12.sp,
                letterSpacing = 0.25.sp,
                color = colorResource(id = R.color.gray_20)
            )
        )
        Spacer(modifier = Modifier.width(6.dp))
        // indication = null means taps show no ripple. The handler object is recreated on each
        // composition with the current holder, view model and flag.
        Text(
            stringResource(id = R.string.tv_activate_esim_button),
            modifier = Modifier
                .height(40.dp)
                .padding(horizontal = 0.dp, vertical = 8.dp)
                .clickable(interactionSource = interactionSource, indication = null, onClick = ActivateEsimClickHandler(localContext, euiccManagerHolder, viewModel, showDialog)),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                fontSize = 12.sp,
                color = colorResource(id = R.color.blue),
                lineHeight = 16.sp
            )
        )
    }
    if (showDialog.value) {
        // The dismiss action is remembered, so the same instance is passed on every recomposition
        // while the dialog is visible.
        ShowEsimIncompatibilityDialog(
            analyticsManager, onDismiss = remember { DismissDialogAction(showDialog) }
        )
    }
}

/**
 * The analytics event is logged once when the dialog enters composition; closing
 * is left entirely to onDismiss.
 */
@Composable
fun ShowEsimIncompatibilityDialog(analyticsManager: EventLogger, onDismiss: () -> Unit) {
    // Read outside the effect because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine.
    val description = stringResource(id = R.string.analytics_error_description)
    // Keyed on Unit, so the event fires once per entry into composition, not on recomposition.
    // Hiding and then showing the dialog again logs a second event.
    LaunchedEffect(Unit) {
        analyticsManager.logEvent(
            "activate_device",
            mapOf(
                "event_type" to  "activate-esim",
                "description" to description
            )
        )
    }
    AlertDialogComponent(
        title = stringResource(id = R.string.esim_activation_incompatability_alert_title),
        message = stringResource(id = R.string.esim_activation_incompatability_alert_message),
        dismissText = stringResource(id = R.string.account_valid_ok_button),
        onDismiss = onDismiss
    )
}
