/*
 * Captures StepRow's circle content, title, body, annotated text and both flag values. Each call
 * re-invokes StepRow with them on the given composer. The changed flags get their lowest bit set,
 * while defaultFlags pass through unchanged.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

class TitleBodyRecomposeLambda(
    private val circleContent: Function2<Composer, Int, Unit>,
    private val title: String,
    private val body: String,
    private val annotatedString: AnnotatedString,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {

        StepRow(
            circleContent,
            title,
            body,
            annotatedString,
            composer,
            changed or 0x00000001,
            defaultFlags
        )
    }
}
