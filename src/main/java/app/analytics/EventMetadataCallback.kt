package app.analytics

import com.bugsnag.android.Event
import com.bugsnag.android.OnErrorCallback

/**
 * Adds an analytics event's params to the Bugsnag report that EventLogger sends for it.
 */
class EventMetadataCallback(private val params: Map<out String?, Any?>?) : OnErrorCallback {
    override fun onError(event: Event): Boolean {
        params?.forEach { (key, value) -> event.addMetadata("event", key.toString(), value) }
        return true
    }
}
