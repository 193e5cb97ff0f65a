/*
 * Creates four composable lambdas when the class loads. Each wraps the singleton INSTANCE of a
 * different class under its own fixed key, so each field always refers to the same object.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EsimActivationSharedLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(1356236255, false, InstallationSpacer20Lambda.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(591760342, false, InstallationSpacer71Lambda.INSTANCE);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-864652713, false, InstallationBottomSpacer.INSTANCE);
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(-1863914067, false, InstallationColumnContent.INSTANCE);
}
