/*
 * Builds a dropdown menu's contents: two items with a divider between them. The second item closes
 * the menu and passes "zip" to the edit modal callback. The first item uses a CollapsePhoneEdit
 * handler built from the same two callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.DropdownMenuContent(
    onExpandedChange: (Boolean) -> Unit,
    onEditModalChange: (String) -> Unit
) {

    // First Menu Item
    DropdownMenuItem(
        text = DropdownMenuItemComposables.firstItemText,
        onClick = remember(onExpandedChange, onEditModalChange) {
            // The handler is remembered with both callbacks as keys, so a new one is built only
            // when either callback changes.
            CollapsePhoneEdit(onExpandedChange, onEditModalChange)
        }
    )

    HorizontalDivider(
        modifier = Modifier.padding(0.dp),
        thickness = 1.dp,
        color = colorResource(id = R.color.g_grayscaleLight20)
    )

    // Second Menu Item
    DropdownMenuItem(
        text = DropdownMenuItemComposables.secondItemText,
        onClick = {
            onExpandedChange(false)
            onEditModalChange("zip")
        }
    )
}
