/*
 * Holds one shared ComposableLambda, created at class load from a fixed key and
 * CardBridgePayRowLambda.INSTANCE, with the tracked flag set to false.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OverviewComposables {

    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(
            -658079911, false,
            CardBridgePayRowLambda.INSTANCE);
}
