package com.cyvivik.acctmgt.feature.addsingleline.view

/**
 * Action to handle close icon click
 */
class CloseClickAction(
    private val onCloseClicked: () -> Unit
) : () -> Unit {
    /**
     * Implementing () -> Unit lets this object go anywhere a plain click lambda is accepted.
     */
    override operator fun invoke() {
        onCloseClicked()
    }
}
