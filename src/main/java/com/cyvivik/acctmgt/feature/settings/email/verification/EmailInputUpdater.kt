/*
 * Pushes each new email text into the view model's input state flow.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

class EmailInputUpdater(private val viewModel: EmailVerificationViewModel) : (String) -> Unit {
    
    override fun invoke(newEmail: String) {
        viewModel.emailInputState.value = newEmail
    }
}
