/*
 * After a scan sets isScanned, requests focus once and clears the flag, so repeat runs without a
 * new scan do nothing.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

suspend fun RequestImeiFocusEffect(
    focusRequester: FocusRequester,
    isScanned: MutableState<Boolean>
) {
    if (isScanned.value) {
        focusRequester.requestFocus()
        isScanned.value = false
    }
}
