/*
 * Provides a reusable composable lambda drawing a 24 dp close icon, which can be passed as icon
 * content to other composables.
 */
package com.cyvivik.acctmgt.feature.modal.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R

/**
 * Its label is a string resource, so screen readers announce it in the app's language.
 */
val CloseIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.close_desc),
        modifier = Modifier.size(24.dp)
    )
}
