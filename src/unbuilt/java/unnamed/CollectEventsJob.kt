/*
 * Holds the values a screen needs to react to ActivationViewModel status and starts collecting
 * that status. collectEvents suspends while statusFlow is collected. Each status goes to a
 * ViewModelEventCollector built for the create-password case, with ctn as the phone number.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

class CollectEventsJob {
    private val viewModel: ActivationViewModel
    private val isLoading: MutableState<Boolean>
    private val activity: Activity?
    private val ctn: String
    private val errorCode: MutableState<Pair<String, String>>

    constructor(
        viewModel: ActivationViewModel,
        isLoading: MutableState<Boolean>,
        activity: Activity?,
        ctn: String,
        errorCode: MutableState<Pair<String, String>>,
    ) {
        this.viewModel = viewModel
        this.isLoading = isLoading
        this.activity = activity
        this.ctn = ctn
        this.errorCode = errorCode
    }

    suspend fun collectEvents() {
        viewModel.statusFlow.collect(ViewModelEventCollector(isLoading, viewModel, activity, ctn, errorCode))
    }
}
