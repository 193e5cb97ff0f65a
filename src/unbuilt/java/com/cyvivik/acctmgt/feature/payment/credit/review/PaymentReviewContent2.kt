/*
 * Draws the top of the payment review screen: a cancel text link aligned to the end, with an error
 * alert below it, both driven by shared Compose state. The cancel link reads the loading flag for
 * both its enabled state and its color, so while loading it is grey and ignores taps. Each
 * composition builds a new CancelButtonClick from this class's arguments, and that handler is what
 * logs the tap and calls the back callback.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import app.payment.analytics.PaymentAnalytics

/**
 * The error pair arrives as read-only State; reading its value during composition makes this
 * content recompose whenever the pair changes.
 */
class PaymentReviewContent2(private val isLoading: MutableState<Boolean>, private val paymentMethod: String, private val paymentEventTracker: PaymentAnalytics, private val onBackClicked: () -> Unit, private val errorCode: State<Pair<String, String>>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // statusBarsPadding keeps the content below the system status bar; children stack from the
        // top and align to the start unless a child overrides it, as the cancel text does.
        Column(modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // While loading, clickable is disabled and the color switches to grey; both are
            // re-evaluated on recomposition when the flag changes.
            Text(
                stringResource(R.string.cancel),
                Modifier
                    .align(Alignment.End)
                    .padding(start = 32.dp, top = 32.dp, end = 32.dp, bottom = 8.dp)
                    .clickable(enabled = !isLoading.value, onClick = com.cyvivik.acctmgt.feature.payment.credit.review.CancelButtonClick(paymentMethod, paymentEventTracker, isLoading, onBackClicked)), style = TextStyle(fontFamily = FontFamily(Font(R.font.brand_bold)), fontWeight = FontWeight(600), fontSize = 12.sp, lineHeight = 20.sp, color = if (!isLoading.value) colorResource(R.color.brand_magenta) else colorResource(R.color.brand_grey_300))
            )
            // Only a non-blank first value shows the alert, and the second value is passed as its
            // message. A blank first value hides the alert even when the second is set.
            if (errorCode.value.first.isNotBlank()) {
                // The 10dp gap between the cancel text and the alert appears only when the alert
                // is shown.
                Spacer(modifier = Modifier.height(10.dp))
                ErrorAlert(title = "", message = errorCode.value.second, showAlert = true)
            } else {
                // The hidden case still calls ErrorAlert, with empty strings and showAlert set
                // to false.
                ErrorAlert("", "", false)
            }
        }
    }
}
