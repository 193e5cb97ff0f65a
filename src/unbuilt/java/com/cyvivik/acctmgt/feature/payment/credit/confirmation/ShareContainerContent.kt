/*
 * Forwards a context and a possibly null view to headerDetails whenever the instance is invoked as
 * composable content.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable

internal class ShareContainerContent(private val context: Context, private val shareContainer: View?) {
    @Composable
    operator fun invoke() {
        headerDetails(context, shareContainer)
    }
}
