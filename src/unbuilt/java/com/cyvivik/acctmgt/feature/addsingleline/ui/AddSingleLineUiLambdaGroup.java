/*
 * Holds four composable lambdas for the add-single-line UI. Each is built once when the class
 * initializes, so every caller shares the same instance. composableLambdaInstance pairs a lambda
 * singleton with a fixed integer key and with tracked set to false, and each field in this class
 * uses its own key.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AddSingleLineUiLambdaGroup {

    public static final ComposableLambda dividerItemComposable = ComposableLambdaKt.composableLambdaInstance(-1509737004, false, DividerItemLambda.INSTANCE);

    public static final ComposableLambda planTabTitleComposable = ComposableLambdaKt.composableLambdaInstance(609313971, false, PlanTabTitleLambda.INSTANCE);

    public static final ComposableLambda planTabHeaderItemComposable = ComposableLambdaKt.composableLambdaInstance(-1566602350, false, PlanTabHeaderItemLambda.INSTANCE);

    public static final ComposableLambda dividerSpacerItemComposable = ComposableLambdaKt.composableLambdaInstance(-1623467696, false, DividerSpacerItemLambda.INSTANCE);
}
