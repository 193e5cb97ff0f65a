/*
 * A composable function object that renders only the eSIM illustration.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

class ContentLambda {
    @Composable
    operator fun invoke() {
        EsimIllustration()
    }
}
