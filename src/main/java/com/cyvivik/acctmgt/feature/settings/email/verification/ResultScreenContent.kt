/*
 * Returns a composable lambda that takes padding values and lays out a full-size column inside
 * them. At the top, an error banner slides in from above when both the caller's alert flag and
 * isError are true. It slides back out when either one turns false. Below the banner, a scrollable
 * column with side padding shows a heading, an unverified icon next to the current email, and an
 * edit action. The banner's dismiss handler is a DismissAlertAction built from the same showAlert
 * state the caller passes in.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.customalert.AlertType
import com.cyvivik.acctmgt.design.compose.customalert.TopAlertBanner

/**
 * The caller supplies the padding later, when it invokes the returned lambda. The State parameters
 * are read inside the lambda, so each composition shows their current values.
 */
@Composable
internal fun ResultScreenContent(
    isError: Boolean,
    showAlert: MutableState<Boolean>,
    verificationResult: State<Any>,
    onEditEmail: () -> Unit,
    currentEmail: State<String>
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues)
    ) {
        // Both flags must be true for the banner to show; with isError false it stays hidden even
        // when showAlert is true. Offsets of -it move the banner by its own full height, so it
        // enters from the top edge and leaves toward it.
        AnimatedVisibility(
            visible = showAlert.value && isError,
            enter = slideInVertically(initialOffsetY = { -it }),
            exit = slideOutVertically(targetOffsetY = { -it })
        ) {
            // Requires verificationResult to hold ErrorEvent whenever both flags are true. Any other
            // value throws ClassCastException here.
            val errorState = verificationResult.value as ErrorEvent
            // The assertive live region asks accessibility services to announce the banner's text
            // as soon as it appears, interrupting other speech.
            Box(
                modifier = Modifier.semantics { liveRegion = LiveRegionMode.Assertive },
                contentAlignment = Alignment.TopStart
            ) {
                // The remember call has no keys, so the DismissAlertAction built from the first
                // showAlert passed in is reused on every recomposition.
                TopAlertBanner(
                    alertText = errorState.message,
                    alertType = AlertType.error,
                    isAlertDismissible = true,
                    onDismissClick = remember { DismissAlertAction(showAlert) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // weight(1f) gives this column the height left over after the banner, and verticalScroll
        // lets its content scroll within that space. Because padding comes after verticalScroll,
        // the 24 dp insets the scrolled content rather than the scroll area.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.emailVerificationTitle),
                modifier = Modifier.semantics { heading() },
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.theantse)),
                    color = colorResource(R.color.dark_gray),
                    lineHeight = 26.sp
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The email text takes weight(1f), so it fills the width between the 24 dp icon plus
            // its 8 dp gap and the edit text. A long address therefore wraps instead of pushing
            // the edit text out of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.aria_unverified),
                    contentDescription = stringResource(R.string.a_icon_email_verification),
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // This reads currentEmail.value during composition, so a new email value
                // recomposes this text.
                Text(
                    text = currentEmail.value,
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.theantse)),
                        color = colorResource(R.color.black),
                        lineHeight = 20.sp
                    )
                )
                // heightIn(min = 48.dp) gives the edit action at least 48 dp of touch height, and
                // wrapContentHeight centres the shorter text vertically inside that area. The
                // button role is set both through semantics and through clickable, and a tap calls
                // onEditEmail.
                Text(
                    text = stringResource(R.string.editAlertBannerButtonText),
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .semantics { role = Role.Button }
                        .clickable(
                            role = Role.Button,
                            onClick = { onEditEmail() }
                        ),
                    style = TextStyle(
                        color = colorResource(R.color.blue_1),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.theantse)),
                        lineHeight = 18.sp
                    )
                )
            }
        }
    }
}
