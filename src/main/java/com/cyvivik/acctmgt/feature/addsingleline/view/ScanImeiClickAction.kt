/*
 * Wraps a callback so that invoking this object runs it.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

class ScanImeiClickAction(
    private val onScanimeiClicked: () -> Unit
) {
    operator fun invoke() = run {
        onScanimeiClicked()
    }
}
