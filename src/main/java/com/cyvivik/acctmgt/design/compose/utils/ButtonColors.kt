package com.cyvivik.acctmgt.design.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.cyvivik.acctmgt.R

// Composable forms of the ButtonUtils colour lookups, which take the composer themselves.

@Composable
fun getBackgroundColor(style: Int, disabled: Boolean, isSelected: Boolean, disabledPressed: Boolean): Color =
    Color(ButtonUtils.getBackgroundColor(style, disabled, isSelected, disabledPressed, currentComposer, 0).toULong())

@Composable
fun getTextColor(isSelected: Boolean, style: Int): Color =
    Color(ButtonUtils.getTextColor(isSelected, currentComposer, style).toULong())

/**
 * An enabled button's border takes the colour its type's text has when selected; a disabled one
 * is grey.
 */
@Composable
fun getBorderColor(style: Int, enabled: Boolean): Color =
    if (enabled) getTextColor(true, style) else colorResource(R.color.disabled_grey)
