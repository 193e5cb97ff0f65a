/*
 * Composable lambda that captures the loading state, modifier and password callback, and renders
 * SetUpAccountCardBottom with them each time it is invoked.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class SetUpAccountCardRecomposer(
  private val isLoading: MutableState<Boolean>,
  private val modifier: Modifier,
  private val onCreatePasswordClick: (String) -> Unit
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    SetUpAccountCardBottom(
      isLoading = isLoading,
      modifier = modifier,
      onCreatePasswordClick = onCreatePasswordClick
    )
  }
}
