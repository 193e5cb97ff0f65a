/*
 * Wraps a click callback as a function object that forwards every invocation.
 */
package com.cyvivik.acctmgt.feature.overview.views

class OnCardClickWrapper(private val onCardClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCardClick.invoke()
    }
}
