/*
 * Two fixed string predicates chosen by mode and shared through the companion: mode 0 checks that
 * something other than periods is present, and any other mode checks the numeric range.
 */
package com.cyvivik.acctmgt.feature.payment.credit.amount

/**
 * Validation functions for payment amount input.
 */
internal class AmountValidator private constructor(
    private val mode: Int,
) : (String) -> Boolean {
    override fun invoke(s: String): Boolean {
        return when (mode) {
            0 -> s.replace(".", "").isNotEmpty()
            else -> {
                val cleaned = s.replace(",", "").trim()
                // "1,000" becomes 1000.0 and fails, and text that does not parse becomes 0.0,
                // which also fails.
                val value = cleaned.toDoubleOrNull() ?: 0.0
                value in 0.01..999.99
            }
        }
    }

    companion object {
        val digitsPresentValidator: (String) -> Boolean = AmountValidator(0)
        val amountRangeValidator: (String) -> Boolean = AmountValidator(1)
    }
}
