package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import states.ResultState

/**
 * Only call this while the state holds ResultState.Error, because the cast below throws otherwise.
 */
fun ErrorNavigationEffect(
    navController: NavHostController,
    viewmodel: AddSingleLineViewModel2,
    planLabelState: State<ResultState?>
) {

    val errorstate = planLabelState.value as ResultState.Error
    val errorMessage = errorstate.errorCode

    navigateToErrorScreen(
        navController = navController,
        heading = "Well, this is unexpected.",
        bodyText = viewmodel.resolveErrorMessage(errorMessage),
        statusCode = errorMessage ?: "INTERNAL_SERVER_ERROR"
    )
    // Runs after navigating; the error code was already copied into a local.
    viewmodel.clearStates()

}
