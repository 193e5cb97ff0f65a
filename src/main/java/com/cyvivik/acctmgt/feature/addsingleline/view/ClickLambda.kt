/*
 * Wraps a no-argument callback so that each invoke calls it.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

internal class ClickLambda(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke(): Unit = onClick()
}
