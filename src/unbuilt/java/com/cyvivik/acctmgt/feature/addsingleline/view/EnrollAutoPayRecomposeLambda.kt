/*
 * Composable lambda object that renders EnrollAutoPay with the stored click callback each time it
 * is invoked.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

private class EnrollAutoPayRecomposeLambda(private val onEnrollClick: () -> Unit) :
    @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        EnrollAutoPay(onEnrollClick)
    }
}
