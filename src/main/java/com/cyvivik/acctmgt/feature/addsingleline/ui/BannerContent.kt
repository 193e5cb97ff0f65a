/*
 * Draws a banner as a shadowed box holding a full-width card with square corners that is at least
 * 70dp tall, with a close button laid over it. The card's body comes from
 * PersonalizedBundlePricingBannerCardContent. The close button receives this box's scope so it can
 * place itself in the top end corner.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class BannerContent(private val onClose: () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .shadow(elevation = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 70.dp),
                shape = RoundedCornerShape(0.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color(0xFFF0F5F0)
                ),
                content = { with(PersonalizedBundlePricingBannerCardContent()) { invoke() } }
            )
            // Lowers the minimum touch target to 24dp so the 25dp close button is not enlarged to
            // Material's default minimum size.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentSize provides 24.dp
            ) {
                // Passes this BoxScope in, because align is only reachable inside a Box.
                CloseButtonContent(onClose, this).invoke()
            }
        }
    }
}
