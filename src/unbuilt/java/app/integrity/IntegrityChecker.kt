/*
 * Constructing it creates a standard integrity manager from the given context through
 * IntegrityManagerFactory, and no reference to that manager is kept.
 */
package app.integrity

import android.content.Context
import app.repository.MicsRepository
import com.google.android.play.core.integrity.IntegrityManagerFactory
import kotlinx.coroutines.CoroutineDispatcher

class IntegrityChecker(
    context: Context,
    dispatcher: CoroutineDispatcher,
    micsRepo: MicsRepository
) {
    init {
        IntegrityManagerFactory.createStandard(context)
    }
}
