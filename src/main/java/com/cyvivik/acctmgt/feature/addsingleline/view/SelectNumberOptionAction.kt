/*
 * Handles the confirm tap on the number-preference step. It turns the current selection into a
 * localized description and reports it to two tracking channels. It then either opens an external
 * support page or navigates onward. The selection is read from shared MutableState at tap time, so
 * it reflects the latest choice.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.R
import com.att.jallefen.common.utils.TaggedCallback
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

internal class SelectNumberOptionAction(
    private val context: Context,
    private val selectedOption: MutableState<AddSingleLineSelectionType>,
    private val navController: NavHostController,
    private val viewModel: ByodViewModel,
) : () -> Unit {
    override fun invoke() {
        val selectedPreferenceString = context.getString(R.string.byod_select_number_preference_selected)
        // Any value other than GET_NEW_NUMBER and TRANSFER_MY_NUMBER falls to the else branch and
        // is described with the keep-my-number string.
        val selectionDescription =
            when (selectedOption.value) {
                AddSingleLineSelectionType.GET_NEW_NUMBER -> context.getString(R.string.byod_select_additional_line)
                AddSingleLineSelectionType.TRANSFER_MY_NUMBER -> context.getString(R.string.byod_transfer_my_number)
                else -> context.getString(R.string.byod_keep_my_number)
            }

        viewModel.eventTracker.eventLogger.logEvent(
            "byod",
            mapOf(
                "event_type" to "button-click",
                "link_name" to selectedPreferenceString,
                "description" to selectionDescription
            )
        )
        viewModel.eventTracker.taggedCallback.track(
            desc = mapOf("selected_preference" to selectionDescription),
            status = TaggedCallback.status("SUCCESS"),
            stack = "BYOD",
            screen = "NUMBER_PREFERENCE_SELECTED"
        )
        // Transfer leaves the in-app flow through a Custom Tab and does not navigate, while every
        // other choice goes to the compatibility route.
        if (selectedOption.value == AddSingleLineSelectionType.TRANSFER_MY_NUMBER) {
            CustomTabsIntent
                .Builder()
                .build()
                .launchUrl(context, Uri.parse("https://www.carrier.example/support/switch-to-carrier?utm_source=myCarrier&utm_medium=buttonClick&utm_campaign=switch_device"))
        } else {
            // The constant's name is appended after the question mark, so GET_NEW_NUMBER gives
            // compatibilityScreen?GET_NEW_NUMBER, and renaming a constant changes the route.
            navController.navigate("compatibilityScreen?${selectedOption.value.name}")
        }
    }
}
