/*
 * Decides whether live chat can start and reports the result to the view. authenticateLiveChat
 * authenticates through ChatService and requests availability only after a true answer; both calls
 * pass through the inherited transformer. An available result reports availability for tracking
 * and then launches chat, flagging accounts that have more than one subscriber. An unavailable
 * result, or an error at either step, shows the unavailable message. setView must be called before
 * authenticateLiveChat, because every callback writes to view.
 */
package com.cyvivik.acctmgt.chatbot;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.ChatAvailability;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.ChatService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.MessageNotifier;

import javax.inject.Inject;

import rx.functions.Action1;

public class ChatBotPresenter extends BasePresenter implements ChatBotContract.Actions {

    /**
     * Assigned only in setView, and every result callback in authenticateLiveChat dereferences it.
     */
    ChatBotContract.View view;
    private StringsRepository stringsRepository;
    private ChatService chatService;
    private TempDataRepository tempDataRepository;
    private MessageNotifier messageNotifier;

    @Inject
    public ChatBotPresenter(AuthService authService,
                            EncryptionService encryptionService,
                            SharedPreferencesRepository sharedPreferencesRepository,
                            StringsRepository stringsRepository,
                            SchedulerHelper schedulerHelper,
                            ChatService chatService,
                            TempDataRepository tempDataRepository,
                            MessageNotifier messageNotifier) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.stringsRepository = stringsRepository;
        this.chatService = chatService;
        this.tempDataRepository = tempDataRepository;
        this.messageNotifier = messageNotifier;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException for a view that does not implement
        // ChatBotContract.View, and in that case the base presenter never receives the view.
        this.view = (ChatBotContract.View)view;
        super.setView(view);
    }

    @Override
    public void authenticateLiveChat() {
        // The availability request is nested inside the authentication callback, so it is issued
        // only after authentication emits. Each stage has its own error handler.
        chatService.authenticate()
                   .compose(transformer)
                   .subscribe(new Action1<Boolean>() {
                       @Override
                       public void call(Boolean isAuthenticated) {
                           // A false result ends the flow silently: the view gets neither a launch
                           // nor an unavailable message.
                           if (isAuthenticated) {
                               chatService.getAvailability()
                                            .compose(transformer)
                                            .subscribe(new Action1<ChatAvailability>() {
                                                @Override
                                                public void call(ChatAvailability chatAvailability) {
                                                    if (chatAvailability.getAvailability()) {

                                                        // A missing account, a missing subscriber list, or a
                                                        // single subscriber all give false. Only two or more
                                                        // subscribers give true; for example, a list of size
                                                        // 2 passes the size() > 1 test.
                                                        boolean hasMultipleSubscribers = tempDataRepository.getAccountDetails() != null &&
                                                                tempDataRepository.getAccountDetails().getSubscribers() != null &&
                                                                tempDataRepository.getAccountDetails().getSubscribers().size() > 1;

                                                        // The tracking callback fires before the launch, so
                                                        // it runs even if launching fails.
                                                        view.trackChatAvailabilityForAgent();

                                                        view.launchLiveChat(hasMultipleSubscribers);
                                                    } else {
                                                        view.displayChatUnavailable();
                                                    }
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable e) {
                                                    // Availability failures print the stack trace and
                                                    // show the same unavailable message as an explicit
                                                    // not-available answer.
                                                    e.printStackTrace();
                                                    view.displayChatUnavailable();
                                                }
                                            });
                           }
                       }
                   }, new Action1<Throwable>() {
                       @Override
                       public void call(Throwable e) {
                           // Authentication errors end the same way as availability errors, so the
                           // view cannot tell the two failures apart.
                           e.printStackTrace();
                           view.displayChatUnavailable();
                       }
                   });
    }
}
