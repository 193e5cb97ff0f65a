/*
 * Callback that hides an alert by setting the shared Compose state flag to false.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.runtime.MutableState

class DismissAlertAction(private val showAlert: MutableState<Boolean>) : () -> Unit {
  override operator fun invoke() {
    showAlert.value = false
  }
}
