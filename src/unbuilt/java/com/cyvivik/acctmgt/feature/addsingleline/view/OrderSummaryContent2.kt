/*
 * Renders WhatsNextSection for the held order summary, acting as a composable Function2 that takes
 * a Composer and change flags.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class OrderSummaryContent2(
    private val orderSummary: OrderSummary
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        WhatsNextSection(orderSummary)
    }
}
