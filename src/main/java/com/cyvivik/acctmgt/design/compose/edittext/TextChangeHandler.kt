/*
 * Value-change callback that runs InputValidator on each new string, stores the formatted text and
 * validity in shared state, and then reports both to the callbacks.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.design.compose.utils.TextFilterType
import kotlin.jvm.internal.Lambda
import validation.InputValidator

internal class TextChangeHandler(
    private val maxLength: Int,
    private val type: String,
    private val textFilterType: TextFilterType,
    private val onTextChanged: (String) -> Unit,
    private val onValidStateChanged: (Boolean) -> Unit,
    private val text: MutableState<String>,
    private val isValid: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<String, Unit> {
  override fun invoke(p1: String) {
    // Strings longer than maxLength are dropped, so state and callbacks stay unchanged: with
    // maxLength 10, an 11-character input is ignored.
    if (p1.length <= maxLength) {
// Validate the entire text
      val validator = InputValidator(type, maxLength)
      val result = validator.validate(p1)
// Apply the formatted text
      text.value = result.formattedText
      isValid.value = result.isValid
// Notify about text change immediately
      onTextChanged(text.value)
// Notify about validity change immediately
      onValidStateChanged(isValid.value)
    }
  }
}
