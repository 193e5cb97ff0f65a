package com.att.jallefen.common.utils

import app.analytics.EventLogger

/**
 * A screen's event tracker: the analytics logger, and the function that posts an experience event
 * (interaction data, processing details, component details, correlation id, language, view reset,
 * exclude from bots).
 */
class AnalyticsTracker(
    @JvmField val eventLogger: EventLogger,
    @JvmField val taggedCallback: (HashMap<String, Any>?, HashMap<String, Any>?, HashMap<String, Any>?, String?, String?, Boolean, Boolean) -> Unit
)
