/*
 * Hides the personalized bundle pricing banner by clearing its Compose visibility flag; repeated
 * calls just leave it false.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

internal class DismissPricingBannerAction(private val showPersonalizedBundlePricingBanner: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showPersonalizedBundlePricingBanner.value = false
    }
}
