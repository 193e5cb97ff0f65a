/*
 * Clips a content draw to a path: ClipOp.Intersect keeps only what drawContent paints inside the
 * path and discards everything outside it.
 */
package com.cyvivik.acctmgt.design.compose.customalert

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath

class ClipPathDrawLambda(private val path: Path) : ContentDrawScope.() -> Unit {
    override fun invoke(drawBlock: ContentDrawScope) {
        drawBlock.clipPath(path, clipOp = ClipOp.Intersect) {
            drawBlock.drawContent()
        }
    }
}
