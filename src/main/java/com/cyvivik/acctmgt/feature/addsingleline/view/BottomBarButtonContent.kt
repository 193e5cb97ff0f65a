/*
 * Supplies a row-scoped bottom-bar slot that holds a single primary Continue button, whose enabled
 * state and fsId tag follow the current selection.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.button.PrimaryButton

/**
 * The button is disabled only while the selection is UNKNOWN. Every other option enables it, and a
 * click is forwarded to onButtonClicked.
 */
fun BottomBarButtonContent(
    selectedOption: AddSingleLineSelectionType,
    onButtonClicked: () -> Unit
): @Composable (RowScope) -> Unit = { rowScope: RowScope ->
    PrimaryButton(
        stringResource(R.string.byod_choose_number_continue),
        modifier = if (selectedOption == AddSingleLineSelectionType.BRING_YOUR_OWN_NUMBER) {
            // BRING_YOUR_OWN_NUMBER gets its own fsId tag so its continue taps can be told apart.
            // The padding is the same in both branches.
            Modifier
                .padding(horizontal = 24.dp)
                .fsId("byod_choose_number_continue_bring_your_own_number")
        } else {
            Modifier
                .padding(horizontal = 24.dp)
                .fsId("byod_choose_number_continue")
        },
        onClick = { onButtonClicked.invoke() },
        isEnabled = selectedOption != AddSingleLineSelectionType.UNKNOWN
    )
}
