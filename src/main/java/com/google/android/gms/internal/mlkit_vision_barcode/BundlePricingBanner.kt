package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.feature.addsingleline.ui.BannerContent

/**
 * The plan screen's personalized bundle pricing banner (R8 merged it into this class): the banner
 * card with its close button, which calls onClose.
 */
object BundlePricingBanner {
    @Composable
    fun Content(onClose: () -> Unit) {
        BannerContent(onClose)()
    }
}
