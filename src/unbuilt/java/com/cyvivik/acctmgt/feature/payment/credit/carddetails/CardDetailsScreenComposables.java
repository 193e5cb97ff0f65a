/*
 * Holds one app-wide ComposableLambda wrapping ServiceCardIconLambda.INSTANCE, created once at
 * class load with a fixed key and tracking turned off.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CardDetailsScreenComposables {
   public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-1863202707, false, ServiceCardIconLambda.INSTANCE);
}
