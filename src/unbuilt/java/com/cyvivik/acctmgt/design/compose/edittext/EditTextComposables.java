/*
 * Holds one composable lambda wrapping ClearIconComposable.clearIcon. It is created once when the
 * class loads and is marked untracked.
 */
package com.cyvivik.acctmgt.design.compose.edittext;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EditTextComposables {
    public static final ComposableLambda editTextLambda = ComposableLambdaKt.composableLambdaInstance(524269937, false, ClearIconComposable.clearIcon);
}
