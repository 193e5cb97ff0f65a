/*
 * Wraps two lambda singletons, a pricing banner card content and a close icon, as shared
 * ComposableLambda instances. They are created when the class initializes, each under its own
 * fixed key and with tracked set to false.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AddSingleLineUiLambdaSet {

    public static final ComposableLambda pricingBannerCardContentComposable = ComposableLambdaKt.composableLambdaInstance(2003948247, false, PersonalizedBundlePricingBannerCardContent.INSTANCE);

    public static final ComposableLambda closeIconComposable = ComposableLambdaKt.composableLambdaInstance(-115391678, false, CloseIconLambda.INSTANCE);
}
