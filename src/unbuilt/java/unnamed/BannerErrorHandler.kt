/*
 * Logs analytics for a compatibility error banner: called with the banner title, it records a
 * device check and then an error, both through the view model's event tracker.
 */
package unnamed

import app.order.state.CompatibilityStatusDetails
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

class BannerErrorHandler(
    private val viewModel: ByodViewModel,
    private val details: CompatibilityStatusDetails?
) : (String) -> Unit {
    override fun invoke(title: String) {
        // When details is null, the device name sent is the text "null", because toString on a
        // nullable receiver returns that string.
        viewModel.eventTracker.trackDeviceCheck(
            title = title,
            identifierType = "imei",
            simType = "esim",
            deviceName = details?.deviceName.toString()
        )
        viewModel.eventTracker.trackError("COMPATIBILITY_ERROR", errorMessage = title)
    }
}
