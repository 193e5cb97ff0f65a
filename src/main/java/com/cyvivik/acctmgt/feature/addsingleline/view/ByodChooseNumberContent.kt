/*
 * Supplies a composable body that renders BottomBar with the current selection and wires its
 * button to a SelectNumberOptionAction built from the same four constructor values.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

internal class ByodChooseNumberContent(
    private val context: Context,
    private val selectedOption: MutableState<AddSingleLineSelectionType>,
    private val navController: NavHostController,
    private val viewModel: ByodViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading selectedOption.value here during composition makes this body recompose when the
        // shared selection changes, while the action gets the MutableState itself and reads the
        // value at tap time.
        BottomBar(
            selectedOption = selectedOption.value,
            onButtonClicked =
                SelectNumberOptionAction(
                    context = context,
                    selectedOption = selectedOption,
                    navController = navController,
                    viewModel = viewModel
                )
        )
    }
}
