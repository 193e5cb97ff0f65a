package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import androidx.compose.runtime.Composable

/**
 * Recomposes the confirmation details section for the given confirmation ID.
 */
internal class ConfirmationIdText(private val confirmationId: String) {
    /**
     * The confirmation ID is passed on unchanged, even when empty.
     */
    @Composable
    operator fun invoke() {
        confirmationDetailsSection(confirmationId)
    }
}
