/*
 * Stores the passed error code string in shared Compose state for other composables.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.MutableState

class ErrorCodeSetter(private val errorCode: MutableState<String>) : (String) -> Unit {
    override operator fun invoke(code: String) {
        errorCode.value = code
    }
}
