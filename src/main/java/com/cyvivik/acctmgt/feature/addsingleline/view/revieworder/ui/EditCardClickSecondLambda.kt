package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

/**
 * contains helper method used in composable
 */
private class EditCardClickSecondLambda(private val onEditCardClicked: () -> Unit) : () -> Unit {
    /**
     * Forwards the click unchanged and keeps no state of its own.
     */
    override fun invoke() {
        onEditCardClicked()
    }
}
