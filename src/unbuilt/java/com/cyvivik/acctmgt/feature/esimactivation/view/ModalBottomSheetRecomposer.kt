/*
 * Captures CwModalBottomSheet's arguments at construction and renders the sheet with them from a
 * composable invoke, so the whole sheet can be passed as one composable function value.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function2

/**
 * Composable-lambda wrapper that passes its captured arguments to CwModalBottomSheet, so every
 * call uses the values fixed at construction.
 */
class ModalBottomSheetRecomposer(
    private val modifier: Modifier,
    private val sheetState: SheetState,
    private val containerColor: Color,
    private val onDismiss: () -> Unit,
    private val dragHandle: @Composable() (() -> Unit),
    private val content: @Composable() (ColumnScope.() -> Unit),
) : @Composable () -> Unit {
    /**
     * The arguments are passed by position, so they depend on CwModalBottomSheet keeping its
     * parameter order, and onDismiss lands in onDismissRequest.
     */
    @Composable
    override fun invoke(): Unit = CwModalBottomSheet(
        modifier,
        sheetState,
        containerColor,
        onDismiss,
        dragHandle,
        content,
    )
}
