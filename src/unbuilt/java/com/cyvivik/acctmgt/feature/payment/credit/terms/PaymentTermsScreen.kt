/*
 * Shows payment terms as a full-screen Compose page: a top bar with a back icon, a fixed title,
 * and an HTML body from the caller. The body is drawn in a platform TextView so links inside it
 * can be tapped. Both the system back gesture and the back icon close the screen by finishing the
 * hosting Activity through the two private helpers at the bottom. The body scrolls vertically
 * inside the Scaffold content while the top bar stays in place.
 */
package com.cyvivik.acctmgt.feature.payment.credit.terms

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.fullstory.FS
import com.cyvivik.acctmgt.R

/**
 * modalContent holds HTML markup; the default empty string leaves an empty body under the title.
 */
@Composable
fun PaymentTermsScreen(
    modalContent: String = "",
) {
    // Adds the fs-unmask class to the hosting view through the FullStory SDK, and does so again on
    // each recomposition.
    FS.addClass(LocalView.current, "fs-unmask")
    val context = LocalContext.current
    val topBarHeightPx = remember { mutableStateOf(0) }

    // Intercepts system back so it finishes the Activity instead of going through any Compose back
    // handling above it.
    BackHandler { ActivateEsimClickHandler(context) }

    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(start = 32.dp, top = 16.dp)
                    .onGloballyPositioned { topBarHeightPx.value = it.size.height },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An 18dp tap target that closes the screen the same way system back does.
                Icon(
                    painter = painterResource(id = R.drawable.ic_back_grey_24dp),
                    contentDescription = stringResource(id = R.string.icon_description_back_button),
                    modifier = Modifier
                        .size(18.dp)
                        .clickable { BackNavigationAction(context) },
                    tint = colorResource(id = R.color.blue_grey_600),
                )
            }
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 32.dp, end = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.payment_terms_title),
                    modifier = Modifier.padding(top = 24.dp, bottom = 12.dp),
                    color = colorResource(id = R.color.grey_700),
                    fontSize = 24.sp,
                    fontFamily = FontFamily(Font(R.font.lato_semibold)),
                    fontWeight = FontWeight(600),
                )

                // The factory runs once, when the view is first created, so the HTML is parsed
                // then; with no update block, a later modalContent value is not pushed into the
                // existing TextView.
                AndroidView(
                    factory = { ctx ->
                        TextView(ctx).apply {
                            // Compact mode separates block elements with single line breaks rather
                            // than blank lines.
                            text = HtmlCompat.fromHtml(modalContent.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                            // Without this movement method, link spans would be shown but would
                            // not respond to taps.
                            movementMethod = LinkMovementMethod.getInstance()
                            // TextView.setTextSize(float) reads the value in sp.
                            textSize = 16f
                            setTextColor(ctx.getColor(R.color.grey_700))
                        }
                    }
                )
            }
        }
    )
}

/**
 * Finishes the host only when context is an Activity; any other Context makes this call do
 * nothing.
 */
private fun BackNavigationAction(context: Context) {
    (context as? Activity)?.finish()
}

/**
 * Same effect as BackNavigationAction, used on the system back path.
 */
private fun ActivateEsimClickHandler(context: Context) {
    (context as? Activity)?.finish()
}
