package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function2

/**
 * Composable-lambda wrapper that passes its captured arguments to CWModalBottomSheet. The composer
 * and change flags given to invoke are ignored, so every call uses the values fixed at
 * construction.
 */
class ModalBottomSheetRecomposer(
    private val modifier: Modifier,
    private val sheetState: SheetState,
    private val containerColor: Color,
    private val onDismiss: () -> Unit,
    private val dragHandle: @Composable() (() -> Unit),
    private val content: @Composable() (ColumnScope.() -> Unit),
) : Function2<Composer, Int, Unit> {
    override fun invoke(bottomSheet: Composer, bottom: Int): Unit = CWModalBottomSheet(
        modifier,
        sheetState,
        containerColor,
        onDismiss,
        dragHandle,
        content,
    )
}
