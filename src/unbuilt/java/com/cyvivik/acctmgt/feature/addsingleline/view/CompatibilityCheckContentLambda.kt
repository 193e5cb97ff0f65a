/*
 * Composable content lambda that reads the current errorCode value and renders
 * compatibilityCheckTopBar with it and onBackClicked, passing along the received Composer.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class CompatibilityCheckContentLambda(
    val onBackClicked: () -> Unit,
    val errorCode: MutableState<String>,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        val code = errorCode.value
        compatibilityCheckTopBar(0, p1, code, onBackClicked)
    }
}
