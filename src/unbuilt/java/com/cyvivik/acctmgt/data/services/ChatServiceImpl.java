/*
 * Implements the chat service over HTTP with Retrofit and an OkHttp client that uses an injected
 * cookie jar. The constructor builds a JSON-decoding API. authenticate builds a second,
 * XML-decoding API from the same client settings, and because both share one cookie jar, whatever
 * the jar keeps from the login is offered on later requests. getEngagement stores the engagement
 * id from its reply in a field, which getMessages, alertUserIsTyping, postMessage and endChat all
 * read, so an engagement has to be opened first. Most calls run on one injected scheduler and
 * deliver on another, and replies with no useful body are turned into a single true.
 */
package com.cyvivik.acctmgt.data.services;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.chat.ChatMessage;
import com.cyvivik.acctmgt.data.models.response.ChatAvailability;
import com.cyvivik.acctmgt.data.models.response.ChatMessages;
import com.cyvivik.acctmgt.data.models.response.EngagementResponse;
import com.cyvivik.acctmgt.data.models.response.SupportChatMessage;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.functions.Func1;

public class ChatServiceImpl implements ChatService{

    private final StringsRepository stringsRepository;
    private final TempDataRepository tempDataRepository;
    private final Scheduler subscribeOnScheduler;
    private final Scheduler observeOnScheduler;
    /**
     * Kept after construction so authenticate can build a second client with the same interceptor,
     * cookie jar and timeouts.
     */
    private OkHttpClient.Builder httpClient;
    /**
     * Written only when getEngagement succeeds and null until then. Retrofit drops a null query
     * parameter, so requests made before that go out without engagementID.
     */
    private String engagementId;
    /**
     * JSON-decoding API used for every call except login.
     */
    private final ChatApi api;
    private CookieJar cookieJar;

    @Inject
    public ChatServiceImpl(SchedulerHelper schedulerHelper,
                           StringsRepository stringsRepository,
                           TempDataRepository tempDataRepository,
                           CookieJar cookieJar) {
        this.stringsRepository = stringsRepository;
        this.tempDataRepository = tempDataRepository;

        this.cookieJar = cookieJar;

        // The subscribeOn scheduler is where requests run, and the observeOn scheduler is where
        // results are delivered.
        subscribeOnScheduler = schedulerHelper.getSubscribeOnScheduler();
        observeOnScheduler = schedulerHelper.getObserveOnScheduler();

        // The login request carries the chat credentials in its URL, so request logging stays off
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor pass every request through without writing anything to
        // the log.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(httpLoggingInterceptor);
        httpClient.cookieJar(cookieJar);
        // Both timeouts are 50 seconds, so a stalled chat request ends in onError after that long.
        httpClient.connectTimeout(50, TimeUnit.SECONDS);
        httpClient.readTimeout(50, TimeUnit.SECONDS);

        api = new Retrofit.Builder()
                .baseUrl(stringsRepository.getStringById(R.string.chatUrl))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build().create(ChatApi.class);
    }

    @Override
    public Observable<Boolean> authenticate() {
        String username = stringsRepository.getStringById(R.string.chatUsername);
        String password = stringsRepository.getStringById(R.string.chatPassword);

        // A separate Retrofit instance using the SimpleXml converter. httpClient.build() makes a
        // new client from the same builder, so it shares the cookie jar and timeouts with api.
        ChatApi xmlApi = new Retrofit.Builder()
                .baseUrl(stringsRepository.getStringById(R.string.chatUrl))
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient.build())
                .build().create(ChatApi.class);

        // The login reply body is ignored: its one Void emission becomes true, and Retrofit's Rx
        // adapter delivers a non-2xx status as onError.
        return xmlApi
                .authenticate(username,password)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .flatMap(new Func1<Void, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Void aVoid) {
                        return Observable.just(true);
                    }
                });
    }

    @Override
    public Observable<ChatAvailability> getAvailability() {
        // Returned without scheduler operators, so the request runs on whatever thread subscribes
        // unless the caller adds them.
        return api.getAvailability();
    }

    @Override
    public Observable<EngagementResponse> getEngagement(String initialMessage,String phoneNumber) {
        return api.getEngagement(initialMessage,phoneNumber)
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .flatMap(new Func1<EngagementResponse, Observable<EngagementResponse>>() {
                    @Override
                    public Observable<EngagementResponse> call(EngagementResponse engagement) {
                        // Side effect the later message calls depend on, since each of them reads
                        // this id. A second engagement overwrites it.
                        engagementId = engagement.getEngagementId();
                        return Observable.just(engagement);
                    }
                });
    }

    @Override
    public Observable<List<ChatMessage>> getMessages() {
        return api.getMessages(engagementId)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .flatMap(new Func1<ChatMessages, Observable<List<ChatMessage>>>() {
                    @Override
                    public Observable<List<ChatMessage>> call(ChatMessages messages) {
                        ChatMessage chatMessage;
                        List<ChatMessage> chatMessages = new ArrayList<>();
                        // A null body yields an empty list rather than an error.
                        if(messages == null){
                            return Observable.just(chatMessages);
                        }
                        // Checked before the type-2 test, so a lone closed message is marked
                        // closed whatever its type. No queue number is set on this path.
                        if(messages.getMessages().size() == 1 && messages.getMessages().get(0).getState() != null && messages.getMessages().get(0).getState().equals("closed")){
                            List<ChatMessage> chatMessages2 = new ArrayList<>();
                            SupportChatMessage message1 = messages.getMessages().get(0);
                            // isAgent is true only for type 1. Every branch in this method passes
                            // SenderType.AGENT, so this flag is what varies per message.
                            boolean isAgent1 = message1.getType() == 1;
                            ChatMessage chatMessage2 = new ChatMessage(
                                    message1.getStatus(),
                                    message1.getCustomerID(),
                                    message1.getEngagementID(),
                                    message1.getMessageType(),
                                    message1.getState(),
                                    message1.getMessageText(),
                                    ChatMessage.SenderType.AGENT,
                                    message1.getAgentAlias(),
                                    isAgent1);
                            chatMessage2.setClosed(true);
                            chatMessages2.add(chatMessage2);
                            return Observable.just(chatMessages2);
                        }
                        // A lone type-2 message gets isAgent false and, unlike the loop, no queue
                        // number.
                        if(messages.getMessages().size() == 1 && messages.getMessages().get(0).getType() == 2){
                            List<ChatMessage> chatm = new ArrayList<>();
                            SupportChatMessage message1 = messages.getMessages().get(0);
                            boolean isAgent1 = message1.getType() == 1;
                            chatm.add(new ChatMessage(
                                    message1.getStatus(),
                                    message1.getCustomerID(),
                                    message1.getEngagementID(),
                                    message1.getMessageType(),
                                    message1.getState(),
                                    message1.getMessageText(),
                                    ChatMessage.SenderType.AGENT,
                                    message1.getAgentAlias(),
                                    isAgent1));
                            return Observable.just(chatm);
                        }
                        // General case, with one ChatMessage per server message in order and the
                        // queue number copied from queueDepth. For example, types 1 then 2 give
                        // isAgent true then false, and an empty server list gives an empty result.
                        for (SupportChatMessage message : messages.getMessages()) {
                            SupportChatMessage message1 = messages.getMessages().get(0);
                            boolean isAgent = (message.getType() == 1);
                            chatMessage = new ChatMessage(
                                    message.getStatus(),
                                    message.getCustomerID(),
                                    message.getEngagementID(),
                                    message.getMessageType(),
                                    message.getState(),
                                    message.getMessageText(),
                                    ChatMessage.SenderType.AGENT,
                                    message.getAgentAlias(),
                                    isAgent);
                            chatMessage.setQueueNumber(message.getQueueDepth());
                            chatMessages.add(chatMessage);
                        }
                        return Observable.just(chatMessages);
                    }
                });
    }

    @Override
    public void alertUserIsTyping() {
        // Fire-and-forget: subscribing here starts the request at once, and the reply is
        // discarded.
        api.alertUserIsTyping(engagementId,true)
                .subscribeOn(subscribeOnScheduler)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    // The empty handler matters because RxJava 1 throws
                    // OnErrorNotImplementedException when an error reaches a subscriber without
                    // onError. It keeps a failed typing notice from surfacing as a crash.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    @Override
    public Observable<Boolean> postMessage(String message) {
        // messageType and state are null, so Retrofit omits them and the server receives only
        // engagementID and messageText. The reply body is discarded and mapped to true.
        return api.postMessage(engagementId,message,null,null)
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .flatMap(new Func1<ResponseBody, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(ResponseBody responseBody) {
                        return Observable.just(true);
                    }
                });
    }

    @Override
    public Observable<Boolean> endChat() {
        // Ends the chat by posting a message with messageType stateChange and state closed through
        // the same endpoint as ordinary messages.
        return api.postMessage(engagementId,"Customer closed chat window","stateChange", "closed")
        .observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
        .flatMap(new Func1<ResponseBody, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(ResponseBody responseBody) {
                return Observable.just(true);
            }
        });
    }

    @Override
    public Observable<Boolean> logout() {
        // The logout reply is handled like login's: a success becomes true and an error status
        // arrives as onError.
        return api.logout()
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .flatMap(new Func1<Void, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Void aVoid) {
                        return Observable.just(true);
                    }
                });
    }
}
