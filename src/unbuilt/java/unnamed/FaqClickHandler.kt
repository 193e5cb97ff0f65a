/*
 * Logs the tapped FAQ question text as an analytics event through the view model's tracker.
 */
package unnamed

import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

class FaqClickHandler(private val viewModel: ByodViewModel) : (String) -> Unit {
    override fun invoke(faqQuestion: String) {
        viewModel.eventTracker.trackEvent(faqQuestion)
    }
}
