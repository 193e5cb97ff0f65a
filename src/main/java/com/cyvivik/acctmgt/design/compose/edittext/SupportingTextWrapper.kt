/*
 * Composable that renders the given supporting string through SupportingText unchanged.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.runtime.Composable

@Composable
internal fun SupportingTextWrapper(supportingText: String) {
  SupportingText(supportingText = supportingText)
}
