/*
 * Turns a failed Retrofit response into a NetworkError whose code and message depend on which
 * backend the call went to. processNetworkError picks a builder by network type, and each builder
 * starts from the HTTP status written as HTTP_ plus the code. Only the microservice builder reads
 * the error body and headers to refine that error. The class keeps no state between calls.
 */
package com.cyvivik.acctmgt.data.network.util;

import com.google.gson.Gson;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import okhttp3.Headers;
import okhttp3.Response;

public class NetworkUtils {
    public enum NETWORK_TYPE {
        MICROSERVICE,
        CMS,
        AMSS,
        YEXT
    }

    public static final String ERROR_MFA_NO_AVAILABLE_DEVICES = "MFA_NO_AVAILABLE_DEVICES";
    public static final String ERROR_MFA_REQUIRED = "SSMFA-400-015";
    public static final String KEY_CONVERSATION_ID = "x-att-conversationid";
    public static final String NO_CONVERSATION_ID = "NO_CONVERSATION_ID";

    private static final String TAG = NetworkUtils.class.toString();


    /**
     * Used for both CMS and AMSS; a 404 becomes code HTTP_404 with message CloudCmsError, and the
     * body is never read.
     */
    private static NetworkError generateCloudCmsError(retrofit2.Response<?> httpErrorResponse) {
        Response response = httpErrorResponse.raw();
        NetworkError networkError = new NetworkError("HTTP_" + response.code(), "CloudCmsError");

        return networkError;
    }


    /**
     * Reached only for YEXT; it uses the same code format, with message DefaultError.
     */
    private static NetworkError generateDefaultError(retrofit2.Response<?> httpErrorResponse) {
        Response response = httpErrorResponse.raw();
        NetworkError networkError = new NetworkError("HTTP_" + response.code(), "DefaultError");

        return networkError;
    }

    /**
     * Parses the error body as JSON into MicroServiceResponse; if reading or parsing throws, the
     * error is returned with only the HTTP code and an empty message, and no conversation id is
     * set.
     */
    private static NetworkError generateMicroServiceError(retrofit2.Response<?> httpErrorResponse) {
        Response response = httpErrorResponse.raw();
        NetworkError networkError = new NetworkError("HTTP_" + response.code(), "");
        String body;
        MicroServiceResponse serviceResponse;

        try {
            body = httpErrorResponse.errorBody().string();
            serviceResponse = new Gson().fromJson(body, MicroServiceResponse.class);
        } catch (Exception e) {
            e.getMessage();
            return networkError;
        }

        // The conversation id comes from the x-att-conversationid header, or is empty when that
        // header is missing. The first entry of the notifications' error list then overrides code
        // and message. Any exception here, such as from a null parse result, keeps whatever was
        // set so far.
        Headers headers = response.headers();
        try {
            //try to get the conversation id
            if (headers.get(KEY_CONVERSATION_ID) != null) {
                networkError.setConversationId(headers.get(KEY_CONVERSATION_ID));
            } else {
                networkError.setConversationId("");
            }
            if ((serviceResponse.getNotifications() != null) && !serviceResponse.getNotifications().getErrors().isEmpty()) {
                networkError.setCode(serviceResponse.getNotifications().getErrors().get(0).getCode());
                networkError.setMessage(serviceResponse.getNotifications().getErrors().get(0).getMessage());
            }
        } catch (Exception e) {
            e.getMessage();
        }

        return networkError;
    }

    public static NetworkError processNetworkError(retrofit2.Response<?> httpErrorResponse, NETWORK_TYPE networkType) {
        // This empty error is always replaced by one of the switch branches.
        NetworkError networkError = new NetworkError();

        switch (networkType) {
            case MICROSERVICE:
                networkError = generateMicroServiceError(httpErrorResponse);
                break;
            case CMS:
                networkError = generateCloudCmsError(httpErrorResponse);
                break;
            case AMSS:
                networkError = generateCloudCmsError(httpErrorResponse);
                break;
            default:
                networkError = generateDefaultError(httpErrorResponse);
                break;
        }

        return networkError;
    }
}
