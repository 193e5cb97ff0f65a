/*
 * Renders the compatibility check screen's bottom bar, which holds a single CompatibilityButton.
 * The button's enabled flag follows continueButtonEnabled. Its callbacks are handler objects built
 * here from the view model, the input field states, the error state and the navigation controller.
 * String resources are resolved at the top on each composition.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CompatibilityCheckViewModel

@Composable
fun CompatibilityCheckContent(
    viewmodel: CompatibilityCheckViewModel,
    continueButtonEnabled: State<Boolean>,
    disableTextFields: MutableState<Boolean>,
    selectedOption: String,
    imeiValue: MutableState<String>,
    zipValue: MutableState<String>,
    ctnValue: MutableState<String>,
    errorCode: MutableState<String>,
    navController: NavHostController
    ) {
    // linkName is passed to both the option handler and the error reporter.
    val linkName = stringResource(R.string.check_compatibility)
    val byodFlowModel = stringResource(R.string.device_modal_name)
    val invalidModel = stringResource(R.string.invalid)
    val byodSimSlot = stringResource(R.string.device_type)
    val EInvalidImeiNumberFaultException = stringResource(R.string.ENFE)
    val successStatusCode = stringResource(R.string.success)

    BottomAppBar(
        modifier = Modifier.padding(bottom = 30.dp),
        containerColor = colorResource(R.color.offwhitelight),
        contentColor = Color.White,
        contentPadding = PaddingValues(0.dp),

        actions = {
            val enabled = continueButtonEnabled.value
            CompatibilityButton(viewmodel = viewmodel,
                isEnabled = enabled,
                onCheckClick = remember { DisableTextFieldsSetter(disableTextFields) },
                onSelectOption = SelectOptionHandler(selectedOption = selectedOption, viewmodel = viewmodel, linkName = linkName, imeiValue = imeiValue, zipValue = zipValue, ctnValue = ctnValue) ,
                onErrorCode = CompatibilityErrorReporter(viewmodel = viewmodel, linkName = linkName, errorCode = errorCode),
                onStatusSuccess = CompatibilityStatusSuccessHandler(viewmodel = viewmodel, navController = navController)
                )
        }
    )
}
