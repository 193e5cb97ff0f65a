/*
 * Draws the customer info screen. It shows a top bar with only a cancel action, then an error
 * alert whose visibility follows the API error code state. The caller owns both State values, and
 * reading .value here makes the composable recompose when either one changes.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar

@Composable
fun CustomerInfoContent(
    onBackClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    apiErrorCode: State<String>,
    apiErrorMessage: State<String>
) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Navigation Bar
            TopAppBar(
                showBack = false,
                showCancel = true,
                onBackClicked = onBackClicked,
                onCancelClicked = onCancelClicked
            )

            // Display API error, falling back to a generic message when none was given
            if (apiErrorCode.value.length > 0) {
                Spacer(modifier = Modifier.height(10.dp))
                // The alert is shown because the code is non-empty, but its text comes from the
                // message. For example, code "500" with an empty message shows the string resource
                // instead.
                val displayMessage = apiErrorMessage.value.ifEmpty {
                    stringResource(R.string.nopn_error_scenario_handling)
                }
                ErrorAlert("", displayMessage, true)
            } else {
                // ErrorAlert is still called when there is no error, hidden through isShow false.
                ErrorAlert("", "", false)
            }
        }
    }
