package com.cyvivik.acctmgt.feature.addsingleline

/**
 * Finishes the activity when invoked.
 */
class FinishActivityAction2(private val activity: AddSingleLineActivity) : () -> Unit {
    /**
     * Closes the whole add-single-line activity, not just the current destination.
     */
    override fun invoke() {
        activity.finish()
    }
}
