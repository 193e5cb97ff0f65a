/*
 * Builds a callback that runs SubmitEmailPreference for the activity's view model in
 * viewModelScope. The launched work is cancelled if that view model is cleared.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RunViewModelActionLambda(private val activity: EmailVerificationComposeActivity) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { SubmitEmailPreference(viewModel)() }
    }
}
