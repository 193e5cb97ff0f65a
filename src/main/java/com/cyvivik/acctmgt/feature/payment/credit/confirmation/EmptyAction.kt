/*
 * Provides a file-private callback that does nothing when invoked.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
