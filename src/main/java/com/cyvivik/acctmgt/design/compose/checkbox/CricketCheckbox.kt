/*
 * Shows a 24dp checkbox as one of two drawables, chosen from `checked` and `enabled`. A tap
 * reports the opposite of `checked` through `onCheckedChange`. The composable keeps no state, so
 * the caller must pass the new value back in. It also marks itself with the Checkbox role and a
 * description read from string resources.
 */
package com.cyvivik.acctmgt.design.compose.checkbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.R

@Composable
fun CricketCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    // A disabled checkbox always shows the unchecked drawable, even when `checked` is true.
    val checkBoxImage = if (enabled) {
        if (checked) {
            painterResource(id = R.drawable.bg_case_study_checkbox_checked)
        } else {
            painterResource(id = R.drawable.bg_case_study_checkbox)
        }
    } else {
        painterResource(id = R.drawable.bg_case_study_checkbox)
    }
    // The caller's modifier comes first and the fixed 24dp size follows it. When `enabled` is
    // false, the click does nothing. For example, with `checked` false a tap calls
    // `onCheckedChange(true)`.
    val canonicalModifier = modifier
        .size(24.dp)
        .clickable(
            enabled = enabled,
        ) { onCheckedChange(checked.not()) }
        .semantics { role = Role.Checkbox }

    // The content description follows only `checked`, so a disabled checked box still announces
    // itself as checked.
    Image(
        painter = checkBoxImage,
        contentDescription = stringResource(id = if (checked) R.string.core_content_description_checkbox_checked else R.string.core_content_description_checkbox_unchecked),
        modifier = canonicalModifier
    )
}
