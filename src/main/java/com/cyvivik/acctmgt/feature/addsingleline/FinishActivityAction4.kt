/*
 * Zero-argument callback that closes the given activity when invoked.
 */
package com.cyvivik.acctmgt.feature.addsingleline

class FinishActivityAction4(private val activity: AddSingleLineActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
