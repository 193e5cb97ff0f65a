/*
 * Composable that renders NumberTransferInstructions with no arguments or added layout.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun NumberTransferInstructionsWrapper() {
    NumberTransferInstructions()
}
