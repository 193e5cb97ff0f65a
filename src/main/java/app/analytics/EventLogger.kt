/*
 * Logs named events to Firebase Analytics and FullStory, and can also notify Bugsnag with the
 * event parameters attached. The companion holds one lazily created shared logger. The instance
 * logEvent forwards to the static logEvent, which turns the parameter map into a Bundle for
 * Firebase before sending it on to the other services.
 */
package app.analytics

import androidx.core.os.bundleOf
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Client
import com.fullstory.FS
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import events.EventSink

class EventLogger {
    @JvmField
    val metrics: FirebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
    @JvmField
    val bugsnag: Client

    /**
     * Analytics collection is switched on each time a logger is constructed.
     */
    init {
        bugsnag = Bugsnag.getClient()

        metrics.setAnalyticsCollectionEnabled(true)
    }

    constructor()

    /**
     * Both arguments are ignored, so this behaves exactly like the no-argument constructor.
     */
    constructor(@Suppress("UNUSED_PARAMETER") source: Any?, @Suppress("UNUSED_PARAMETER") extra: Any?) : this()

    fun logEvent(eventName: String, params: Map<out String?, Any?>?) = logEvent(this, eventName, params)

    companion object {

        @Volatile
        @JvmField
        var instance: EventLogger? = null

        // Double-checked locking: the @Volatile field lets the unlocked first read see a fully
        // built logger, and the synchronized re-check keeps two threads from both creating one.
        @JvmStatic
        fun getInstance(): EventLogger = instance ?: synchronized(this) { instance ?: EventLogger().also { instance = it } }

        @JvmStatic
        fun instance(): EventLogger = getInstance()

        @JvmField
        val defaultMetricsSink: EventSink = EventSink(2)

        @JvmStatic
        fun logEvent(b_:EventLogger, eventName: String, params: Map<out String?, Any?>?, reportToBugsnag: Boolean = false) {
            // Keys pass through toString, so a null key becomes "null". Null params send a null
            // Bundle.
            b_.metrics.logEvent(eventName, params?.let { p -> bundleOf(*p.map { it.key.toString() to it.value }.toTypedArray()) })
            // Any FullStory failure is swallowed, so it cannot stop the Bugsnag step below.
            try {
                @Suppress("UNCHECKED_CAST")
                FS.event(eventName, params as Map<String, *>?)
            } catch (e: Throwable) {
            }

            if (reportToBugsnag)
                // The Throwable carries a null message and exists only to carry the params into a
                // Bugsnag report.
                b_.bugsnag.notify(Throwable(null as String?), EventMetadataCallback(params))
        }
    }

}
