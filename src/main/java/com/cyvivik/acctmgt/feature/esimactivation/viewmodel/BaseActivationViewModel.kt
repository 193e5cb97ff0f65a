/*
 * A base ViewModel that holds the experience-event processor and the shared EventLogger instance.
 * ActivationViewModel binds createExperienceEventData into its AnalyticsTracker, so tracked events
 * reach the processor through this method.
 */
package com.cyvivik.acctmgt.feature.esimactivation.viewmodel

import app.analytics.EventLogger
import app.analytics.ExperienceEventSender as GuidEventProcessor
import androidx.lifecycle.ViewModel

abstract class BaseActivationViewModel(val baseGuidEventProcessor: GuidEventProcessor) :
    ViewModel() {

    /**
     * Every subclass instance gets the same logger returned by getInstance().
     */
    val eventLogger: EventLogger = EventLogger.getInstance()

    /**
     * Posts one experience event through the processor, with no event data.
     */
    fun createExperienceEventData(
        interactionData: HashMap<String, Any>?,
        eventProcessingDetails: HashMap<String, Any>?,
        componentInteractionDetail: HashMap<String, Any>?,
        correlationId: String?,
        language: String?,
        viewReset: Boolean,
        excludeFromBots: Boolean
    ) {
        // Forwards all seven arguments in their given order and adds null as the eighth.
        baseGuidEventProcessor.postExperienceEvent(interactionData, eventProcessingDetails, componentInteractionDetail,
            correlationId, language, viewReset, excludeFromBots, null)
    }
}
