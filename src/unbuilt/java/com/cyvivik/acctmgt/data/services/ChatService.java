/*
 * Declares the chat operations the app uses and the HTTP endpoints behind them. Callers use the
 * outer interface to authenticate, check agent availability, open an engagement, poll messages,
 * signal typing, post or end a chat and log out, mostly through RxJava 1 observables. The nested
 * ChatApi describes the raw requests for Retrofit, and its annotations take their paths from the
 * string constants, so each path is edited in one place. In ChatApi the message, typing and post
 * requests each take an engagement id as a query parameter.
 */
package com.cyvivik.acctmgt.data.services;

import com.cyvivik.acctmgt.chat.ChatMessage;
import com.cyvivik.acctmgt.data.models.response.ChatAvailability;
import com.cyvivik.acctmgt.data.models.response.ChatMessages;
import com.cyvivik.acctmgt.data.models.response.EngagementResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ChatService {
    /**
     * Form-login path whose query already carries submit=Login, so the request adds only the
     * username and password as form fields.
     */
    String authenticate = "/j_spring_security_check?&submit=Login";
    /**
     * The site, business unit and agent group ids are fixed in the query and repeated in
     * getEngagement, so changing one means editing both strings.
     */
    String getAvailability = "/engagementAPI/v1/customer/agentAvailability?siteID=10004397" +
            "&businessUnitID=19000848" +
            "&agentGroupID=10004600" +
            "&output=json";
    String getEngagement = "/engagementAPI/v1/customer/engagement?siteID=10004397" +
            "&agentGroupID=10004600" +
            "&businessUnitID=19000848" +
            "&output=json";
    /**
     * The transcript flag and JSON output are fixed here; getMessages appends engagementID as a
     * further query parameter.
     */
    String getMessages = "/engagementAPI/v1/customer/message?requestEntireTranscript=false&output=json";
    String alertUserIsTyping = "/engagementAPI/v1/customer/customerIsTyping";
    String postMessage = "/engagementAPI/v1/customer/message";
    String logout = " /logout";

    Observable<Boolean> authenticate();

    Observable<ChatAvailability> getAvailability();

    Observable<EngagementResponse> getEngagement(String initialMessage,String phoneNumber);

    Observable<List<ChatMessage>> getMessages();

    /**
     * Returns nothing, so a caller gets no signal whether the typing notice reached the server.
     */
    void alertUserIsTyping();

    Observable<Boolean> postMessage(String message);

    Observable<Boolean> endChat();

    Observable<Boolean> logout();

    interface ChatApi{
        /**
         * The credentials travel as a form-encoded body. The result is Void because only the
         * login's success or failure is used.
         */
        @FormUrlEncoded
        @POST(authenticate)
        Observable<Void> authenticate(@Field("j_username") String username,
                                      @Field("j_password") String password);

        @GET(getAvailability)
        Observable<ChatAvailability> getAvailability();

        @GET(getEngagement)
        Observable<EngagementResponse> getEngagement(@Query("InitialMessage") String initialMessage,
                                                     @Query("phoneNumber") String phoneNumber);

        @GET(getMessages)
        Observable<ChatMessages> getMessages(@Query("engagementID")String engagementId);

        @POST(alertUserIsTyping)
        Observable<ResponseBody> alertUserIsTyping(@Query("engagementID")String engagementId,
                                                   @Query("isTyping") Boolean isTyping);

        /**
         * Every value is a query parameter, not a body. Retrofit leaves out any parameter passed
         * as null, so a plain post sends only engagementID and messageText.
         */
        @POST(postMessage)
        Observable<ResponseBody> postMessage(@Query("engagementID") String engagementId,
                                             @Query("messageText") String message,
                                             @Query("messageType") String messageType,
                                             @Query("state") String state);

        @GET(logout)
        Observable<Void> logout();
    }
}
