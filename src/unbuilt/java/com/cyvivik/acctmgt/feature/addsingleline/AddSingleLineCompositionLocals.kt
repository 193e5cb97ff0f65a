/*
 * A composable body that keeps one FormStateHolder across recompositions and provides it through
 * FormStateLocals.localFormState to the themed content below. It is the outer step of a chain:
 * this provider wraps AddSingleLineThemedContent, which wraps AddSingleLineContent, which sets up
 * the nav host. Each step passes the same activity and factory down.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.order.state.FormStateHolder
import app.order.state.FormStateLocals
import app.di3.ViewModelFactory

class AddSingleLineCompositionLocals(
    private val activity: AddSingleLineActivity,
    private val customFactory: ViewModelFactory
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // The body runs unless the changed flags masked by 0b1011 equal 0b0010 and the composer
        // allows skipping. In that case skipToGroupEnd keeps the previous output.
        if ((int and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -37420883,
                    int,
                    -1,
                    "com.cyvivik.acctmgt.feature.addsingleline.AddSingleLineActivity.onCreate.<anonymous> (AddSingleLineActivity.kt:90)"
                )
            }
            composer.startReplaceGroup(631413357)
            var rememberedValue = composer.rememberedValue()
            // The first composition finds Composer.Empty and stores a new holder; later passes
            // reuse it, so form state survives recomposition.
            if (rememberedValue === Composer.Empty) {
                rememberedValue = FormStateHolder()
                composer.updateRememberedValue(rememberedValue)
            }
            val formStateHolder = rememberedValue as FormStateHolder
            composer.endReplaceGroup()
            CompositionLocalProvider(
                value = FormStateLocals.localFormState.provides(formStateHolder),
                content = rememberComposableLambda(
                    -2106596371,
                    true,
                    AddSingleLineThemedContent(
                        activity = activity,
                        customFactory = customFactory
                    ),
                    composer,
                    54
                ),
                composer = composer,
                int = 48
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
