/*
 * Builds an experience-event request from the call's arguments plus state in the two repositories,
 * and posts it without waiting for the reply. The request carries whatever trace id
 * TempDataRepository holds at send time. ExperienceEventCallback fills that id from the first
 * successful reply, so requests sent before then carry the earlier value. The callback is given
 * this sender so it can reach tempDataRepository.
 */
package app.analytics

import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2Service
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.ExperienceEventRequest
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.OriginatingApplicationInfo
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
import com.cyvivik.acctmgt.data.repository.TempDataRepository

class ExperienceEventSender (val tempDataRepository: TempDataRepository,val sharedPreferencesRepository: SharedPreferencesRepository,applicationIdentifierV2Service:ApplicationIdentifierV2Service?) {

    val service: ApplicationIdentifierV2Service? = applicationIdentifierV2Service

    /**
     * Nothing is returned or thrown for the network outcome, because the reply is handled entirely
     * by ExperienceEventCallback.
     */
    fun postExperienceEvent(
        interactionData: HashMap<String, Any>?,
        eventProcessingDetails: HashMap<String, Any>?,
        componentInteractionDetail: HashMap<String, Any>?,
        correlationId: String?,
        language: String?,
        viewReset: Boolean,
        excludeFromBots: Boolean,
        eventData: HashMap<String, Any>?
    ) {
        // The app version string is read twice: once as the request's version and once inside
        // OriginatingApplicationInfo.
        val requestData = ExperienceEventRequest(
            tempDataRepository.experienceEventTraceId,
            CLIENT_ID,
            sharedPreferencesRepository.getAppVersionString(),
            tempDataRepository.deviceInfoV2,
            interactionData,
            eventData,
            eventProcessingDetails,
            componentInteractionDetail,
            correlationId,
            language,
            viewReset,
            excludeFromBots,
            OriginatingApplicationInfo(
                CLIENT_ID_ORIGINATION_APPLICATION,
               sharedPreferencesRepository.getAppVersionString()
            )
        )

        // When either the service or its api is null, the event is dropped silently.
        service?.let{ service->
            val requestDataList = arrayListOf(requestData)
            // The body is a single-element list. enqueue runs the call asynchronously and later
            // hands the response to the callback.
            service.api?.sendExperienceEvent(requestDataList)?.run{ enqueue(
                    ExperienceEventCallback(
                        this@ExperienceEventSender
                    )
            )
            }
        }
    }

    companion object {
        /**
         * Fixed client identifiers put into every request, one for the caller and one for the
         * originating application.
         */
        const val CLIENT_ID = "ExampleCarrier"
        const val CLIENT_ID_ORIGINATION_APPLICATION = "ExampleCarrier-Android"
    }
}
