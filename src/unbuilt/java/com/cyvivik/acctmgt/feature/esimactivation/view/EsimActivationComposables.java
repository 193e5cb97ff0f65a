/*
 * Creates one composable lambda around the ModalDragHandleComposable singleton at class load, so
 * every use of confirmButtonLambda shares it.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EsimActivationComposables {
    public static final ComposableLambda confirmButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1788737709, false, ModalDragHandleComposable.INSTANCE);
}
