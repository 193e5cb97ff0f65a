/*
 * Holds eight composable lambdas for the add-single-line view, each created once at class
 * initialization and shared by all callers. Every field passes composableLambdaInstance a distinct
 * fixed key, false for tracked, and a lambda body. The bodies come from singleton INSTANCE fields
 * or from named lambdas on TabRowLambda and ComposableSingletonLambda.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AddSingleLineViewLambdaGroup {

    /**
     * The two tab composables wrap TabRowLambda's firstTabLambda and secondTabLambda. The byod
     * fields wrap ComposableSingletonLambda's byodLambda2, byodLambda4 and byodLambda7, one for
     * one.
     */
    public static final ComposableLambda firstTabComposable = ComposableLambdaKt.composableLambdaInstance(149979931, false, TabRowLambda.firstTabLambda);

    public static final ComposableLambda byodComposable2 = ComposableLambdaKt.composableLambdaInstance(-1151927504, false, ComposableSingletonLambda.byodLambda2);

    public static final ComposableLambda secondTabComposable = ComposableLambdaKt.composableLambdaInstance(-1928108046, false, TabRowLambda.secondTabLambda);

    public static final ComposableLambda byodComposable4 = ComposableLambdaKt.composableLambdaInstance(-646782649, false, ComposableSingletonLambda.byodLambda4);

    public static final ComposableLambda fillBoxComposable = ComposableLambdaKt.composableLambdaInstance(-1433445797, false, FillBoxLambda.INSTANCE);

    public static final ComposableLambda fillBoxBackdropComposable = ComposableLambdaKt.composableLambdaInstance(-1637192594, false, FillBoxBackdropLambda.INSTANCE);

    public static final ComposableLambda byodComposable7 = ComposableLambdaKt.composableLambdaInstance(-517858533, false, ComposableSingletonLambda.byodLambda7);

    public static final ComposableLambda planScreenContentComposable = ComposableLambdaKt.composableLambdaInstance(-473780698, false, PlanScreenContentLambda.INSTANCE);
}
