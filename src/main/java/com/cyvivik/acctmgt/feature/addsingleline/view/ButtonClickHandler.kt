/*
 * Click handler that always reports the button text to onButtonClicked first, then sets isLoading
 * and disables the text fields only when not already loading.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

internal class ButtonClickHandler(
    val onButtonClicked: (String) -> Unit,
    val buttontext: String,
    val isLoading: MutableState<Boolean>,
    val onDisableTextFields: (Boolean) -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        val buttonText = buttontext
        onButtonClicked.invoke(buttonText)
        val loadingVal = isLoading.value
        // A click while loading still reports the text but does not signal the text fields again.
        if (!(loadingVal as Boolean)) {
            isLoading.value = true
            onDisableTextFields.invoke(true)
        }
    }
}
