package com.cyvivik.acctmgt.design.compose.customalert

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * A card's shadow: drawn around the shape and not clipping the content, so the card keeps its own
 * border and background over it.
 */
fun Modifier.shadowWithClipIntersect(elevation: Dp, shape: Shape): Modifier =
    this.shadow(elevation = elevation, shape = shape, clip = false)
