/*
 * Holds one shared composable lambda, built once at class load, that wraps the close-icon content
 * for Compose.
 */
package com.cyvivik.acctmgt.feature.modal.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(579434162, false, CloseIconContentKt.getCloseIconContent());
}
