package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The add-a-line screens' error alert box (R8 merged it into this class): its content on a light red
 * card with a red border, across the screen's width.
 */
object ErrorAlertBox {
    @Composable
    fun Content(content: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .border(1.dp, Color(0xFFD0021B), RoundedCornerShape(4.dp))
                .background(Color(0xFFFDEBEC), RoundedCornerShape(4.dp))
                .padding(12.dp)
        ) {
            content()
        }
    }
}
