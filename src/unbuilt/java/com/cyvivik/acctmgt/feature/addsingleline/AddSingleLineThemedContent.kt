/*
 * Middle composable of the activity's content chain: it wraps AddSingleLineContent in AppTheme, so
 * everything the nav host draws sits inside the app theme. The inner content is passed as a
 * remembered composable lambda, keyed by the same number AddSingleLineContent uses for its trace
 * event, and receives the same activity and factory.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.cyvivik.acctmgt.design.compose.theme.AppTheme
import app.di3.ViewModelFactory

class AddSingleLineThemedContent(
    private val activity: AddSingleLineActivity,
    private val customFactory: ViewModelFactory
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // This uses the same skip rule as the other composables in the chain, so nothing is
        // emitted again when the flags report no change and the composer can skip.
        if ((int and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2106596371,
                    int,
                    -1,
                    "com.cyvivik.acctmgt.feature.addsingleline.AddSingleLineActivity.onCreate.<anonymous>.<anonymous> (AddSingleLineActivity.kt:92)"
                )
            }
            AppTheme(
                composer = composer,
                changed = 6,
                composableContent = rememberComposableLambda(
                    540159528,
                    true,
                    AddSingleLineContent(
                        activity = activity,
                        customFactory = customFactory
                    ),
                    composer,
                    54
                )
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
