/*
 * Keeps composable lambdas as single shared instances. Two render nothing, and the order lambdas
 * form two identical three-step sequences: step circles numbered 1 and 2, then an icon circle.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar

object ComposableSingletonLambda {
    val `byodLambda-2`: @Composable () -> Unit = {
    }

    val `byodLambda-4`: @Composable () -> Unit = {
    }

    /**
     * The top bar shows only a close button, and the back handler is the shared no-op because the
     * back button is hidden.
     */
    val `byodLambda-7`: @Composable () -> Unit = {
        TopAppBar(
            onBackClick = EmptyUnitLambda.topBarAction,
            showBackButton = false,
            showCloseButton = true,
        )
    }

    val `orderLambda-1`: @Composable () -> Unit = {
        StepNumberCircle("1")
    }

    val `orderLambda-2`: @Composable () -> Unit = {
        StepNumberCircle("2")
    }

    val `orderLambda-3`: @Composable () -> Unit = {
        StepIconCircle()
    }

    val `orderLambda-4`: @Composable () -> Unit = {
        StepNumberCircle("1")
    }

    val `orderLambda-5`: @Composable () -> Unit = {
        StepNumberCircle("2")
    }

    val `orderLambda-6`: @Composable () -> Unit = {
        StepIconCircle()
    }
}
