/*
 * Provides a composable lambda that draws the Material 3 bottom sheet drag handle restyled as a
 * light gray, 65 by 5 dp bar with 4 dp rounded corners, 16 dp above it and 14 dp below. The opt-in
 * is needed because BottomSheetDefaults is marked experimental.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object ModalDragHandleComposable {

    @Composable
    fun getInstance(): @Composable (() -> Unit)  = {
        BottomSheetDefaults.DragHandle(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 14.dp)
                .width(65.dp)
                .height(5.dp)
                .background(color = Color(0xFFD8D8D8), shape = RoundedCornerShape(4.dp))
        )
    }
}
