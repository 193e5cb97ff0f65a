/*
 * Draws the plan selection screen header. It shows a top bar with cancel only, then a plan error
 * alert that appears when the error code state is non-empty.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2

@Composable
fun ByodSelectPlanContent(
    viewmodel: AddSingleLineViewModel2,
    context: Context,
    onCancelClicked: () -> Unit,
    errorCode: State<String>
) {
        // Cancelling first records a click named by the R.string.byod text on the view model's
        // experience tracker, then calls onCancelClicked.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Navigation Bar
            TopAppBar(
                onCancel = {
                    viewmodel.experienceTracker.trackClick(
                        context.getString(R.string.byod)
                    )
                    onCancelClicked()
                },
                canBack = false,
                canCancel = true
            )

            if (errorCode.value.length > 0) {
                Spacer(modifier = Modifier.height(10.dp))
                // The error code itself is passed as code, while message stays empty.
                SelectPlanErrorAlert(message = "", code = errorCode.value, isShow = true)
            } else {
                // With no error the alert is still composed, hidden through isShow false.
                SelectPlanErrorAlert(message = "", code = "", isShow = false)
            }
        }
    }
