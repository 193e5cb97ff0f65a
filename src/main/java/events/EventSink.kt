package events

import app.analytics.EventLogger

/**
 * Hands out the shared EventLogger to callers that reach it through EventLogger.defaultMetricsSink.
 */
class EventSink(@Suppress("UNUSED_PARAMETER") kind: Int) {
    fun eventLogger(): EventLogger = EventLogger.getInstance()

    fun getInstance(): EventLogger = EventLogger.getInstance()
}
