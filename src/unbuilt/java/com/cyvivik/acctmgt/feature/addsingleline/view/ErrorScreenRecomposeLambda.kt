/*
 * Composable lambda object that draws TopBar from the stored error code and back callback whenever
 * it is invoked.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

private class ErrorScreenRecomposeLambda(
    private val onBackClicked: () -> Unit,
    private val errorCode: String
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        TopBar(errorCode, onBackClicked)
    }
}
