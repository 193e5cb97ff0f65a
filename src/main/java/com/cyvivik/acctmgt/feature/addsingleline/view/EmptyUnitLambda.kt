/*
 * Supplies reusable no-op click handlers, where the id only tells the two shared instances apart
 * because every branch does nothing.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

/**
 * Click handlers that do nothing.
 */
class EmptyUnitLambda(private val id: Int) : () -> Unit {
    override operator fun invoke() {
        when (id) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        val topBarAction = EmptyUnitLambda(0)
        val emptyAction = EmptyUnitLambda(1)
    }
}
