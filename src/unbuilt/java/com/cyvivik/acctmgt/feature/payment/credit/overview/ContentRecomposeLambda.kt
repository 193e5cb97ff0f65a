/*
 * Wraps the HeaderDetails composable in a stateless object whose composable invoke draws it.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.Composable

class ContentRecomposeLambda {

    @Composable
    operator fun invoke() {
        HeaderDetails()
    }
}
