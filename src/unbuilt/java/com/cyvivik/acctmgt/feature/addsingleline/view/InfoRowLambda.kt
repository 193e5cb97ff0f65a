/*
 * Captures the six AmountRow arguments so a composable slot can draw the row by invoking the
 * object: label and value text, font size, line height, label boldness and value colour.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

class InfoRowLambda(
    private val label: String,
    private val value: String,
    private val fontSize: TextUnit,
    private val lineHeight: TextUnit,
    private val isLabelBold: Boolean,
    private val valueColor: Color,
) {
    @Composable
    operator fun invoke() {
        AmountRow(
            label,
            value,
            fontSize,
            lineHeight,
            isLabelBold,
            valueColor,
        )
    }
}
