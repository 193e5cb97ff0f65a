/*
 * Zero-argument action that does nothing for any mode; the two shared instances differ only in
 * their mode value.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

class NoOpAction(
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0, 1 -> {}
            else -> {}
        }
    }

    companion object {
        val NoOpMainAction = NoOpAction(0)
        val NoOpAltAction = NoOpAction(1)
    }
}
