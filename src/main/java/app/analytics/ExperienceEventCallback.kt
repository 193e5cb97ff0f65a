/*
 * Handles the reply to an experience-event post. The first successful reply's trace id is stored
 * in the sender's TempDataRepository, which the sender reads into later requests. Error replies go
 * through NetworkUtils, and transport failures are only printed.
 */
package app.analytics

import com.cyvivik.acctmgt.data.network.applicationidentifier.model.ExperienceEventResponse
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExperienceEventCallback(@JvmField val requestSender: ExperienceEventSender) : Callback<List<ExperienceEventResponse>> {

    override fun onResponse(call: Call<List<ExperienceEventResponse>>, response: Response<List<ExperienceEventResponse>>) {
        if(response.raw().isSuccessful)
        {
            requestSender.tempDataRepository.run {
                // A trace id is stored only while none is held, so later responses never replace
                // it. A null body or an empty list throws here.
                if (experienceEventTraceId.length==0) {
                    val traceId = response.body()!![0]!!.traceId
                    experienceEventTraceId = traceId
                }
            }
        }
        else
        {
            // Parses the error response as a microservice error.
            val networkError = NetworkUtils.processNetworkError(response,  NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            if(networkError.conversationId != null)
            {
                val conversationId = networkError.conversationId
                if (conversationId.length != 0)
                {
                    networkError.conversationId
                }
            }

        }
    }

    override fun onFailure(call: Call<List<ExperienceEventResponse>>, t: Throwable) {
        // Transport failures are printed and otherwise dropped, and the stored trace id stays
        // unchanged.
        t.printStackTrace()
    }

}
