/*
 * Wraps an info-click callback as a function object that forwards each call unchanged.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

class InfoClickLambda(
    private val onInfoClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onInfoClicked()
    }
}
