/*
 * Holds seven composable lambdas, created once when the class initializes and shared by all
 * callers. Each uses its own fixed key, with tracked set to false.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AddSingleLineViewLambdaSet {

    /**
     * orderComposable1 through orderComposable6 wrap ComposableSingletonLambda's orderLambda1
     * through orderLambda6 in matching numeric order.
     */
    public static final ComposableLambda orderComposable1 = ComposableLambdaKt.composableLambdaInstance(-1106102910, false, ComposableSingletonLambda.orderLambda1);

    public static final ComposableLambda orderComposable2 = ComposableLambdaKt.composableLambdaInstance(778406393, false, ComposableSingletonLambda.orderLambda2);

    public static final ComposableLambda orderComposable3 = ComposableLambdaKt.composableLambdaInstance(2033188410, false, ComposableSingletonLambda.orderLambda3);

    public static final ComposableLambda orderComposable4 = ComposableLambdaKt.composableLambdaInstance(1627442379, false, ComposableSingletonLambda.orderLambda4);

    public static final ComposableLambda orderComposable5 = ComposableLambdaKt.composableLambdaInstance(-1338191102, false, ComposableSingletonLambda.orderLambda5);

    public static final ComposableLambda orderComposable6 = ComposableLambdaKt.composableLambdaInstance(870933379, false, ComposableSingletonLambda.orderLambda6);

    /**
     * Unlike the order fields, this one wraps the OutlinedButtonIconTextLambda singleton instead
     * of a ComposableSingletonLambda field.
     */
    public static final ComposableLambda outlinedButtonIconTextComposable = ComposableLambdaKt.composableLambdaInstance(-1562612661, false, OutlinedButtonIconTextLambda.INSTANCE);
}
