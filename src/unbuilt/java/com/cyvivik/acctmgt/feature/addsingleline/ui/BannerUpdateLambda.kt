/*
 * Wraps PersonalizedBundlePricingBanner as an invokable object and passes onClose through
 * unchanged.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.runtime.Composable

class BannerUpdateLambda(private val onClose: () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PersonalizedBundlePricingBanner(onClose)
    }
}
