/*
 * Passes the view model and the three callbacks, in the same order, straight to
 * EmailVerificationResultScreen.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.runtime.Composable

@Composable
internal fun ResultScreenWrapper(
    viewModel: EmailVerificationViewModel,
    onDone: () -> Unit,
    onTryAgain: () -> Unit,
    onEditEmail: () -> Unit
) = EmailVerificationResultScreen(viewModel, onDone, onTryAgain, onEditEmail)
