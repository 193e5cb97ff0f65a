/*
 * Reads the ErrorState from the given state, navigates to the error screen with a fixed title and
 * a body resolved by the view model, then clears the view model's states.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import app.singleton.ErrorState
import app.singleton.SingletonBase

/**
 * Only call this while the state holds ErrorState, because the cast below throws otherwise.
 */
fun ErrorNavigationEffect(
    navController: NavHostController,
    viewmodel: AddSingleLineViewModel2,
    planLabelState: State<SingletonBase>
) {

    val errorstate = planLabelState.value as ErrorState
    // errorCode may be null: resolveErrorMessage receives it as is, while the errorCode argument
    // below substitutes INTERNAL_SERVER_ERROR.
    val errorMessage = errorstate.errorCode

    navigateToErrorScreen(
        navController = navController,
        title = "Well, this is unexpected.",
        body = viewmodel.resolveErrorMessage(errorMessage),
        errorCode = errorMessage ?: "INTERNAL_SERVER_ERROR"
    )
    viewmodel.clearStates()

}
