/*
 * Shows the "check your email" step of email verification as a full-height column with three
 * parts. An error banner and a success banner slide down from the top. A scrollable middle section
 * holds an icon, a heading, the address the link was sent to and a resend link. A fixed bottom
 * button opens the email app. The caller passes state in as Compose State objects that are read
 * during composition, so any change upstream recomposes only the parts that read it. User actions
 * leave only through the onResendEmail and onOpenEmailApp callbacks. The resend link reads
 * isResendEnabled twice: once for its color and again at click time.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import app.analytics.EventLogger
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.button.CricketLoadingButtonCompose
import com.cyvivik.acctmgt.design.compose.customalert.AlertType
import com.cyvivik.acctmgt.design.compose.customalert.TopAlertBanner

@Composable
fun CheckYourEmailContent(
    paddingValues: PaddingValues,
    showErrorAlert: Boolean,
    errorMessage: State<String>,
    resendSuccess: State<Boolean>,
    newEmail: State<String>,
    isResendEnabled: State<Boolean>,
    onResendEmail: () -> Unit,
    onOpenEmailApp: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // showErrorAlert is a plain Boolean, so the caller has to recompose this function to
        // toggle it. The offset lambda gets the banner's full height, so a 56px banner starts at
        // -56 and slides fully into view.
        AnimatedVisibility(
            visible = showErrorAlert,
            enter = slideInVertically(initialOffsetY = { -it }),
            exit = slideOutVertically(targetOffsetY = { -it })
        ) {
            Box(
                modifier = Modifier.semantics {
                    // An assertive live region makes screen readers interrupt speech to announce
                    // the error as soon as the banner appears.
                    liveRegion = LiveRegionMode.Assertive
                }
            ) {
                TopAlertBanner(
                    alertText = errorMessage.value,
                    alertType = AlertType.error,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // The enter and exit offsets are multiples of the banner height. For a 40px banner, it
        // enters from -80 and exits toward -120, so it travels farther than the error banner.
        AnimatedVisibility(
            visible = resendSuccess.value,
            enter = slideInVertically(initialOffsetY = { -2 * it }),
            exit = slideOutVertically(targetOffsetY = { -3 * it })
        ) {
            // This is invoked with the AnimatedVisibilityScope receiver. Whatever it draws is
            // visible only while resendSuccess is true.
            CheckYourEmailAlertLambda1.INSTANCE(this)
        }

        // weight(1f) gives this column all the height left over after the banners and the bottom
        // button. verticalScroll lets the middle content scroll when it is taller than that space.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            Image(
                painter = painterResource(id = R.drawable.ic_clock),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.email_verification_check_email),
                modifier = Modifier.semantics {
                    // The polite live region announces the heading once the screen reader finishes
                    // what it is currently speaking.
                    liveRegion = LiveRegionMode.Polite
                },
                style = TextStyle(
                    color = colorResource(id = R.color.email_verification_text),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.noto_sans_bold)),
                    lineHeight = 30.sp
                )
            )

            Spacer(modifier = Modifier.height(8.dp))

            // newEmail.value fills the string's format argument, so this text recomposes whenever
            // the email flow emits.
            Text(
                text = stringResource(id = R.string.email_verification_link_sent, newEmail.value),
                style = TextStyle(
                    color = colorResource(id = R.color.email_verification_text),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_regular)),
                    lineHeight = 20.sp
                )
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The text is built from a plain prompt followed by a single clickable span, so only
            // the resend words respond to taps.
            val resendText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = R.color.email_verification_text),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.noto_sans_semibold))
                    )
                ) {
                    append(stringResource(id = R.string.email_verification_email_not_received))
                    // The separating space sits inside the non-link style, so it is not part of
                    // the tappable area.
                    append(" ")
                }

                // The link annotation covers everything appended until pop(). The listener reads
                // isResendEnabled.value at the moment of the click, so a tap while resend is
                // disabled does nothing.
                pushLink(
                    LinkAnnotation.Clickable(
                        tag = "RESEND",
                        linkInteractionListener = { if (isResendEnabled.value) onResendEmail() }
                    )
                )
                // The color is fixed when the text is composed. It switches to the disabled color
                // whenever isResendEnabled is false, matching the click gate.
                withStyle(
                    style = SpanStyle(
                        color = if (isResendEnabled.value) {
                            colorResource(id = R.color.email_verification_link)
                        } else {
                            colorResource(id = R.color.email_verification_link_disabled)
                        },
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.noto_sans_semibold))
                    )
                ) {
                    append(stringResource(id = R.string.email_verification_resend_email))
                }
                pop()
            }

            Text(
                text = resendText,
                style = TextStyle(
                    lineHeight = 20.sp
                )
            )

            Spacer(modifier = Modifier.weight(1f))
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Loading and enabled are hard-coded, so this button is always tappable. Each tap logs
            // "open_email_app_click" with an empty parameter map before calling onOpenEmailApp.
            CricketLoadingButtonCompose(
                text = stringResource(id = R.string.email_verification_open_email_app),
                isLoading = false,
                isEnabled = true,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    EventLogger.getInstance().logEvent("open_email_app_click", hashMapOf())
                    onOpenEmailApp()
                }
            )
        }
    }
}
