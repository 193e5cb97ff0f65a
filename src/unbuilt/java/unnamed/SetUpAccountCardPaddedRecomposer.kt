/*
 * Composable lambda that stores its arguments and, when invoked, renders SuccessContent with them
 * unchanged. isLoading passes through as the shared holder, so later value changes still reach the
 * content.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SetUpAccountCardPaddedRecomposer(
  private val ctn: String,
  private val isLoading: MutableState<Boolean>,
  private val onCreatePasswordClick: (String) -> Unit,
  private val padding: PaddingValues
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    SuccessContent(
      ctn = ctn,
      isLoading = isLoading,
      onCreatePasswordClick = onCreatePasswordClick,
      padding = padding
    )
  }
}
