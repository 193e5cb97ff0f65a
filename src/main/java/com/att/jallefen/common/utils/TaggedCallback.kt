package com.att.jallefen.common.utils

/**
 * A screen's experience-event poster (its createExperienceEventData): interaction data, processing
 * details, component details, correlation id, language, view reset, exclude from bots. track posts
 * one tagged event the way the eSIM screens name it: the description map as processing details,
 * the status map (status()) as component details, the stack as correlation id, the screen as
 * language, then the two flags.
 */
class TaggedCallback(
    private val post: (HashMap<String, Any>?, HashMap<String, Any>?, HashMap<String, Any>?, String?, String?, Boolean, Boolean) -> Unit
) : (HashMap<String, Any>?, HashMap<String, Any>?, HashMap<String, Any>?, String?, String?, Boolean, Boolean) -> Unit {

    override fun invoke(
        interactionData: HashMap<String, Any>?,
        eventProcessingDetails: HashMap<String, Any>?,
        componentInteractionDetail: HashMap<String, Any>?,
        correlationId: String?,
        language: String?,
        viewReset: Boolean,
        excludeFromBots: Boolean
    ) {
        post(interactionData, eventProcessingDetails, componentInteractionDetail, correlationId, language, viewReset, excludeFromBots)
    }

    @Suppress("UNCHECKED_CAST")
    fun track(
        desc: Map<String, Any>? = null,
        status: HashMap<String, String?>,
        stack: String,
        screen: String,
        isSuccess: Boolean = false,
        isPrimary: Boolean = false
    ) {
        post(null, desc?.let { HashMap(it) }, status as HashMap<String, Any>, stack, screen, isSuccess, isPrimary)
    }

    companion object {
        /** The component details of a tagged event: {"status": status}. */
        @JvmStatic
        fun status(status: String?): HashMap<String, String?> = hashMapOf("status" to status)
    }
}
