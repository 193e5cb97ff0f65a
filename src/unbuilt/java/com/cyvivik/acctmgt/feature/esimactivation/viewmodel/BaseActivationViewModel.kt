package com.cyvivik.acctmgt.feature.esimactivation.viewmodel

import app.analytics.EventLogger
import analytics.GuidEventProcessor
import androidx.lifecycle.ViewModel

abstract class BaseActivationViewModel(val baseGuidEventProcessor: GuidEventProcessor) :
    ViewModel() {

    /**
     * The logger is fetched once, when the view model is constructed.
     */
    val eventLogger: EventLogger = EventLogger.getInstance()
}
