/*
 * Wraps EnterEmailScreen as a composable function object, so it can be passed wherever a
 * composable () -> Unit is expected; it forwards the view model and both callbacks unchanged.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.runtime.Composable

internal class EnterEmailScreenWrapper(
    private val viewModel: EmailVerificationViewModel,
    private val onBackClicked: () -> Unit,
    private val onContinue: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EnterEmailScreen(
            viewModel = viewModel,
            onBackClicked = onBackClicked,
            onContinue = onContinue
        )
    }
}
