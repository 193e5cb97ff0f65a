/*
 * Picks the error sheet body from the current error code. "403" shows the forbidden-error content,
 * and "ONL-NAI-101" shows a visit-site prompt whose action opens the order site. Any other code
 * renders nothing.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

class ErrorSheetContent(
    private val errorCode: MutableState<String>,
    private val viewModel: ActivationViewModel
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Reading errorCode.value here makes the sheet recompose whenever the caller changes the
        // code.
        when (errorCode.value) {
            "403" -> ForbiddenErrorContent()
            "ONL-NAI-101" -> {
                VisitSiteContent(
                    FindOrderSiteLauncher(
                        viewModel = viewModel,
                        context = LocalContext.current
                    )
                )
            }
        }
    }
}
