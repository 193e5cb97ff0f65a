/*
 * Renders the input screen's bottom bar. It passes BottomBar the current order ID, the CTN and the
 * continue-enabled flag, plus setters for shared states and a navigation callback. Its fields hold
 * State objects owned by the caller, so the bar reads and writes the caller's state directly. When
 * BottomBar yields a query string, the bar navigates to the download screen route with the CTN
 * appended.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

class InputScreenContent(
    private val isKeyboardVisible: Boolean,
    private val continueButtonEnabled: State<Boolean>,
    private val viewModel: ActivationViewModel,
    private val navController: NavHostController,
    private val orderId: MutableState<String>,
    private val ctn: MutableState<String>,
    private val disableTextFields: MutableState<Boolean>,
    private val showBottomSheet: MutableState<Boolean>,
    private val errorCode: MutableState<String>
) {
    /**
     * isKeyboardVisible is fixed for each instance, so the padding choice below follows the value
     * the instance was built with.
     */
    @Composable
    operator fun invoke() {
        // The keyboard-dependent modifier keeps the bar above the keyboard when it is shown.
        val barModifier = if (!isKeyboardVisible) Modifier.padding(bottom = 30.dp) else Modifier.imePadding()
        // Zero content padding lets BottomBar fill the bar from edge to edge.
        BottomAppBar(
            containerColor = colorResource(id = R.color.dark_gray),
            contentColor = Color.White,
            contentPadding = PaddingValues(0.dp),
            modifier = barModifier,
            actions = {
                BottomBar(
                    viewModel,
                    continueButtonEnabled.value,
                    orderId.value,
                    ctn.value,
                    remember { DisableTextFieldsSetter(disableTextFields) },
                    navController,
                    remember { BottomSheetVisibilitySetter(showBottomSheet) },
                    remember { ErrorCodeSetter(errorCode) }
                ) { queryString ->
                    val downloadRoute = "download_screen?$queryString/${ctn.value}"
                    // With queryString "orderId=A1" and CTN "5550100", the route becomes
                    // "download_screen?orderId=A1/5550100", with the CTN placed after the query
                    // text.
                    navController.navigate(downloadRoute)
                }
            }
        )
    }
}
