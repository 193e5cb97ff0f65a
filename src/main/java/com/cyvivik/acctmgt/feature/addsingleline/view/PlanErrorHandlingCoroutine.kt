/*
 * Coroutine body that reads the error held in the plan state, reports it to analytics, opens the
 * error screen and then clears the view model's states. A caller starts it through invoke with a
 * scope and continuation. That makes a fresh copy through create, which runs invokeSuspend once.
 * The body never suspends and finishes in a single pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.att.jallefen.common.utils.AnalyticsTracker
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import app.singleton.ErrorState
import app.singleton.SingletonBase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Reports the plan error and navigates to the error screen.
internal class PlanErrorHandlingCoroutine(private val viewmodel: AddSingleLineViewModel2, private val context: Context, private val navController: NavHostController, private val planState: State<SingletonBase>, completion: kotlin.coroutines.Continuation<kotlin.Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, kotlin.Any?> {

    /**
     * Resume point of the coroutine; it is never advanced, so invokeSuspend accepts only the first
     * entry.
     */
    var label = 0

    /**
     * Builds a new instance with the same captured view model, context, navigation controller and
     * plan state, bound to the given completion; the value argument is not used.
     */
    override fun create(value: kotlin.Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> = PlanErrorHandlingCoroutine(viewmodel, context, navController, planState, completion as kotlin.coroutines.Continuation<kotlin.Any?>)

    /**
     * Always runs on a fresh instance from create rather than on this one, feeding it Unit as the
     * resume value; whatever invokeSuspend returns is dropped and Unit is returned.
     */
    override fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation<kotlin.Unit>): kotlin.Any? {
        val unit = kotlin.Unit
        (create(
            p1,
            p2
        ) as PlanErrorHandlingCoroutine).invokeSuspend(Result.success(unit))
        return unit
    }

    override fun invokeSuspend(result: Result<kotlin.Any?>): kotlin.Any? {

        // Throws IllegalStateException if the body is entered at any label other than 0.
        check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
        // planState must hold ErrorState here. Any other state throws ClassCastException.
        val errorState = planState.value as ErrorState
        val rawCode = errorState.errorCode
        val rawMessage = errorState.message
        // A null or empty code becomes "Unknown Error" for analytics, so rawCode "" is reported as
        // "Unknown Error".
        val errorCode = when {

            rawCode.isNullOrEmpty() -> "Unknown Error"
            else -> rawCode
        }
        // The message needs only an empty check here; an empty message is reported as "Unknown
        // Error".
        val displayMessage = when {

            rawMessage.isEmpty() -> "Unknown Error"
            else -> rawMessage
        }

        AnalyticsTracker.trackError(
            viewmodel.experienceTracker,
            errorCode,
            displayMessage,
            context.getString(R.string.successfully_submitted_new_line_of_service)
        )

        // Navigation uses the raw code, not the cleaned one. A null code is sent as
        // "INTERNAL_SERVER_ERROR", while "" goes through as "".
        navigateToErrorScreen(
            navController,
            context.getString(R.string.title_network_error),
            viewmodel.resolveErrorMessage(rawCode),
            rawCode ?: "INTERNAL_SERVER_ERROR"
        )
        // Runs only after the error fields are already copied into locals and both the report and
        // the navigation have used them.
        viewmodel.clearStates()

        return kotlin.Unit
    }
}
