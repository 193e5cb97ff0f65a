/*
 * A shared action that does nothing, for places that need a () -> Unit.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

internal object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
