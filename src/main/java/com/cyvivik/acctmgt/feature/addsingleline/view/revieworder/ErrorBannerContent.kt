/*
 * Shows a top bar with a cancel action and, when the shared error code holder is not empty, an
 * alert banner below it. The banner text comes from the code and message that the order effects in
 * this package write.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.AlertBanner
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar

@Composable
internal fun ErrorBannerContent(onCancelClicked: () -> Unit, apiErrorCode: MutableState<String>, apiErrorMessage: MutableState<String>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopAppBar(
            onCancelClicked = { onCancelClicked() },
            showLogo = false,
            showCancel = true,
        )

        // Only the code decides whether a banner appears; a message with an empty code shows
        // nothing.
        if (apiErrorCode.value.isNotEmpty()) {
            val errorCode = apiErrorCode.value
            val errorMessage = apiErrorMessage.value
            // The first matching case wins. For example, code "PURCHASE_PAYMENT_028" always shows
            // the bank-account string even if a server message exists. Any other code with an
            // empty message shows the general error string, and otherwise the server message is
            // shown as it is.
            val descriptionText = when {
                errorCode.isEmpty() -> stringResource(R.string.api_call_general_error)
                errorCode == "PURCHASE_PAYMENT_028" -> stringResource(R.string.invalid_bank_account)
                errorMessage.isEmpty() -> stringResource(R.string.api_call_general_error)
                else -> errorMessage
            }
            Spacer(modifier = Modifier.height(10.dp))
            AlertBanner(descriptionText)
        }
    }
}
