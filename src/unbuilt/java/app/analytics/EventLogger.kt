package app.analytics

import appcore.CoreApp
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Client
import com.fullstory.FS
import com.google.android.gms.internal.measurement.i0_2
import com.google.firebase.analytics.FirebaseAnalytics
import events.EventSink
import firebase.AnalyticsHolder
import tracking.AnalyticsTracker

/**
 * Sends events to the analytics tracker and FullStory, and optionally to Bugsnag.
 */
class EventLogger {
    @JvmField
    val metrics: AnalyticsTracker = AnalyticsTracker(3, false)
    @JvmField
    val bugsnag: Client

    init {
        // Double-checked locking means the shared FirebaseAnalytics instance is created at most
        // once across threads.
        if (AnalyticsHolder.instance == null) {
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    val app = CoreApp.getInstance()
                    app.ensureActive()
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.context)
                }
            }
        }

        // Non-null here, because the block above assigns the instance whenever it was missing.
        val analytics = AnalyticsHolder.instance!!
        metrics.target = analytics

        bugsnag = Bugsnag.getClient()

        val measurement = analytics.a
        measurement.e(i0_2(measurement, true, 1))
    }

    companion object {

        @Volatile
        @JvmField
        var instance: EventLogger? = null

        @JvmField
        val defaultMetricsSink: EventSink = EventSink(2)

        /**
         * FullStory errors are swallowed, so a failure there never stops the Bugsnag report.
         */
        @JvmStatic
        fun logEvent(b_:EventLogger, eventName: String, params: Map<String?, Any?>?, reportToBugsnag: Boolean = false) {
            b_.metrics.logEvent(eventName, params)
            try {
                FS.event(eventName, params)
            } catch (e: Throwable) {
            }

            if (reportToBugsnag)
                // The Throwable carries no message. The event params reach Bugsnag through the
                // metadata callback.
                b_.bugsnag.notify(Throwable(null as String?), EventMetadataCallback(params))
        }
    }

}
