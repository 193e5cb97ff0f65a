/*
 * Creates one composable lambda around the EsimDownloadPreviewComposable singleton at class load,
 * so every use of previewLambda shares it.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EsimActivationPreviewLambdas {
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(1122187063, false, EsimDownloadPreviewComposable.INSTANCE);
}
