/*
 * Bottom bar with one button whose label, style and enabled state follow the compatibility result
 * for a device. The details are read from shared state when the bar is composed. The click handler
 * receives that same state along with the view model, context and navigation controller.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.order.state.CompatibilityStatusDetails
import com.fullstory.compose.fsId
import com.cyvivik.acctmgt.design.compose.button.PrimaryButton
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

@Composable
fun CompatibilityBottomBar(
    compatibilityStatusDetails: MutableState<CompatibilityStatusDetails?>,
    viewModel: ByodViewModel,
    navigationController: NavHostController,
) {
    val context = LocalContext.current
    val backgroundColor = colorResource(R.color.gray3)
    val contentColor = Color.White
    // Lifts the bar 30 dp from the bottom, while the bar's own content padding is zero.
    val modifier = Modifier.padding(bottom = 30.dp)

    // A locked or blocked device, or a zip code marked invalid, disables the button. A device
    // without eSIM support that is not disabled gets the secondary go-to-website button. When the
    // details are null every check is false, so the button is enabled and shows the primary
    // choose-plan text. Example: isEsimSupported false with isLockedDevice true gives a disabled
    // button with the choose-plan text.
    BottomAppBar(
        actions = {
            val shouldDisable = compatibilityStatusDetails.value?.isLockedDevice == true ||
                    compatibilityStatusDetails.value?.isBlockedDevice == true ||
                    compatibilityStatusDetails.value?.isZipCodeValid == false

            val goesToWebsite = compatibilityStatusDetails.value?.isEsimSupported == false && !shouldDisable

            PrimaryButton(
                text = if (goesToWebsite) stringResource(R.string.byod_compatibility_status_go_to_website)
                else stringResource(R.string.byod_compatibility_status_choose_plan),
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fsId(
                        if (goesToWebsite) "byod_compatibility_status_go_to_website"
                        else "byod_compatibility_status_choose_plan"
                    ),
                height = 50.dp,
                secondary = goesToWebsite,
                isEnabled = !shouldDisable,
                onClick = NumberOptionsList(
                    goesToWebsite,
                    viewModel,
                    context,
                    navigationController,
                    compatibilityStatusDetails,
                )
            )
        },
        modifier = modifier,
        containerColor = backgroundColor,
        contentColor = contentColor,
        contentPadding = PaddingValues(0.dp),
    )
}
