/*
 * Composable lambda that holds the navigation controller, view model, status details and cancel
 * callback, and shows CompatibilityStatusScreen with them when invoked. statusDetails is a fixed
 * value, so showing different details needs a new instance.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.order.state.CompatibilityStatusDetails
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

class StatusScreenRecomposer(
  private val navController: NavHostController,
  private val viewModel: ByodViewModel,
  private val statusDetails: CompatibilityStatusDetails,
  private val onCancel: () -> Unit
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    CompatibilityStatusScreen(
      navController = navController,
      viewModel = viewModel,
      statusDetails = statusDetails,
      onCancel = onCancel
    )
  }
}
