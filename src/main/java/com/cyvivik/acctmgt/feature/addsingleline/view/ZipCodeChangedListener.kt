/*
 * Adapts a zip code callback into a function object that forwards each string unchanged.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

private class ZipCodeChangedListener(
    private val onZipChanged: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) = onZipChanged(p1)
}
