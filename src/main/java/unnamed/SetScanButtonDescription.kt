/*
 * Implements a semantics block that sets the content description from the label_scan string
 * resource.
 */
package unnamed

import com.cyvivik.acctmgt.R
import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SetScanButtonDescription(private val context: Context) : Function1<SemanticsPropertyReceiver, Unit>{
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        // The string is read on each invocation.
        val contentDescription = context.getString(R.string.label_scan)
        semantics.contentDescription = contentDescription
    }
}
