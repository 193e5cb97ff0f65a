package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cyvivik.acctmgt.feature.overview.views.CardBridgePayRowLambda

/**
 * The app's BridgePay card that R8 parked in this package (its caller ContainerCardBridgePay names
 * it here): the BridgePay row, the whole card taking the tap.
 */
@Composable
fun CardBridgePay(onCardClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().clickable(onClick = onCardClick)) {
        CardBridgePayRowLambda()
    }
}
