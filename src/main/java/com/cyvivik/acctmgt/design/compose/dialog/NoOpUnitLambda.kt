/*
 * Function object whose call does nothing, with three shared instances for use as empty callbacks.
 */
package com.cyvivik.acctmgt.design.compose.dialog

internal class NoOpUnitLambda : () -> Unit {
    override fun invoke() {}

    /**
     * These instances do not override equals, so they are unequal to each other.
     */
    companion object {
        val EMPTY_ACTION = NoOpUnitLambda()
        val EMPTY_ACTION_SECOND = NoOpUnitLambda()
        val EMPTY_ACTION_THIRD = NoOpUnitLambda()
    }
}
