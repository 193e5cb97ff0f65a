/*
 * Holds two Compose lambda singletons, each built once at class load by wrapping the shared
 * instance of a lambda class under its own fixed integer key, with false passed as the tracking
 * flag.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EmailVerificationComposables {
   public static final ComposableLambda checkYourEmailAlert =
         ComposableLambdaKt.composableLambdaInstance(-1915840925, false, CheckYourEmailAlertLambda1.INSTANCE.getINSTANCE());
   public static final ComposableLambda emailVerificationAlert =
         ComposableLambdaKt.composableLambdaInstance(1345878855, false, CheckYourEmailAlertLambda2.INSTANCE.getINSTANCE());
}
