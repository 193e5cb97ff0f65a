/*
 * Holds one composable lambda wrapping TopAppBarIconComposable.INSTANCE. It is created once when
 * the class loads and is marked untracked.
 */
package com.cyvivik.acctmgt.design.compose.topbar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TopBarComposables {
    public static final ComposableLambda topBarLambda = ComposableLambdaKt.composableLambdaInstance(-1999061199, false, TopAppBarIconComposable.INSTANCE);
}
