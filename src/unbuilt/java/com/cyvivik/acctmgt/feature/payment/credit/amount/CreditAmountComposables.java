/*
 * Holds one app-wide ComposableLambda wrapping PaymentIconLambda.INSTANCE, created once at class
 * load with a fixed key and tracking turned off.
 */
package com.cyvivik.acctmgt.feature.payment.credit.amount;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CreditAmountComposables {
   public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1622004951, false, PaymentIconLambda.INSTANCE);
}
