/*
 * Wraps a string callback as a function object, forwarding each value unchanged.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

private class CtnChangedListener(
    private val onCtnChanged: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) = onCtnChanged(p1)
}
