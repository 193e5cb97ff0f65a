/*
 * Wraps a share callback so that each invoke forwards to it.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

internal class ShareClickLambda(private val onShareClicked: () -> Unit) : () -> Unit {
    override fun invoke(): Unit = onShareClicked()
}
