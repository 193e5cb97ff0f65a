/*
 * Runs one customer chat session: it opens an engagement with the chat service, polls for agent
 * messages, sends user messages and ends or minimizes the chat. initializeMessages resets the
 * message list with a default agent greeting at index 0. That entry also holds the queue number,
 * which updateQueueNumber later overwrites. A successful engagement sets inEngagement and starts
 * checkForNewMessages, which calls itself again after each poll until inEngagement turns false.
 * All requests are added to the shared subscriptions group; endChat and logout unsubscribe the
 * whole group and replace it with a new one. The view set through setView is called from the
 * callbacks, so it must be set before any request completes.
 */
package com.cyvivik.acctmgt.chat;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.EngagementResponse;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.ChatService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.util.TimeoutRetry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ChatPresenter extends BasePresenter implements ChatContract.Actions {

    private static final String TAG = ChatPresenter.class.getSimpleName();

    ChatContract.View view;
    /**
     * Index 0 is always the default greeting from initializeMessages; queue updates write to it,
     * and the adapter shows the queue line only at position 0.
     */
    ArrayList<ChatMessage> messages = new ArrayList<>();
    String engagementId;
    boolean inEngagement = false;
    boolean inQueue = true;
    boolean manuallyCloseChat = false;
    boolean isViewOnlyChat = false;

    private StringsRepository stringsRepository;
    private ChatService chatService;
    private TempDataRepository tempDataRepository;
    private MessageNotifier messageNotifier;

    public ChatPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, StringsRepository stringsRepository, SchedulerHelper schedulerHelper, ChatService chatService, TempDataRepository tempDataRepository, MessageNotifier messageNotifier) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.stringsRepository = stringsRepository;
        this.chatService = chatService;
        this.tempDataRepository = tempDataRepository;
        this.messageNotifier = messageNotifier;
    }

    @Override
    public void initializeMessages(String ctn) {
        // An empty ctn falls back to the stored primary phone number; null is not replaced and is
        // passed on as is.
        if ("".equals(ctn)) {
            ctn = sharedPreferencesRepository.getPrimaryPhoneNumber();
        }

        // A fresh list replaces the old one, so a list returned earlier by getMessages no longer
        // receives new messages.
        messages = new ArrayList<>();
        ChatMessage defaultMessage = new ChatMessage(stringsRepository.getStringById(R.string.chatDefaultMessage), ChatMessage.SenderType.AGENT, stringsRepository.getStringById(R.string.chatDefaultSender));
        // Queue number 0 means the adapter adds no queue line until a poll reports a position.
        defaultMessage.setQueueNumber(0);
        messages.add(defaultMessage);

        tempDataRepository.setHasDisplayedChatEndedDialog(false);
        isViewOnlyChat = false;
        // The lambda-free anonymous callbacks need a final copy of ctn for the retry request.
        final String ctnFinal = ctn;

        subscriptions.add(chatService.getEngagement("(Customer Entering Chat)", ctnFinal)
                .subscribeOn(schedulerHelper.getSubscribeOnScheduler())
                .observeOn(schedulerHelper.getObserveOnScheduler())
                .subscribe(new Action1<EngagementResponse>() {
                    @Override
                    public void call(EngagementResponse engagementResponse) {
                        setEngagementId(engagementResponse.getEngagementId());
                        inEngagement = true;
                        tempDataRepository.setInChat(true);
                        checkForNewMessages();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();

                        try {
                            // The throwable's message is read as a response code; a non-numeric or
                            // null message throws, and the catch below skips tracking.
                            int responseCode = Integer.parseInt(throwable.getMessage());
                            trackErrorFromResponseCode(responseCode, "/engagementAPI/v1/customer/engagement?siteID=SITE_ID&agentGroupID=AGENT_GROUP_ID&businessUnitID=BUSINESS_UNIT_ID&output=json");
                        }
                        catch (Exception e) {
                            // Do nothing
                        }

                        // re-authenticate and retry the engagement once
                        if(throwable instanceof HttpException) {
                            // Only an HttpException leads to authenticate and then exactly one
                            // more getEngagement call; if that retry or the authentication fails,
                            // the error is only printed and polling never starts.
                            subscriptions.add(chatService.authenticate()
                                    .subscribeOn(schedulerHelper.getSubscribeOnScheduler())
                                    .observeOn(schedulerHelper.getObserveOnScheduler())
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean aBoolean) {
                                            subscriptions.add(chatService.getEngagement("(Customer Entering Chat)", ctnFinal)
                                                    .subscribeOn(schedulerHelper.getSubscribeOnScheduler())
                                                    .observeOn(schedulerHelper.getObserveOnScheduler())
                                                    .subscribe(new Action1<EngagementResponse>() {
                                                        @Override
                                                        public void call(EngagementResponse engagementResponse) {
                                                            setEngagementId(engagementResponse.getEngagementId());
                                                            inEngagement = true;
                                                            tempDataRepository.setInChat(true);
                                                            checkForNewMessages();
                                                        }
                                                    }, new Action1<Throwable>() {
                                                        @Override
                                                        public void call(Throwable throwable) {
                                                            throwable.printStackTrace();
                                                        }
                                                    }));
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            throwable.printStackTrace();
                                        }
                                    }));
                        }
                    }
                }));
    }

    @Override
    public void setView(BaseContract.View view) {
        // The view must implement ChatContract.View, or this cast throws ClassCastException before
        // the base presenter receives it.
        this.view = (ChatContract.View) view;
        super.setView(view);

        messageNotifier.sendChatAvailableBroadcast();
    }

    @Override
    public void sendMessage(final String message) {
        final ChatMessage messageToSend = new ChatMessage(message, ChatMessage.SenderType.USER);
        // A blank or whitespace-only message is left out of the conversation list, but it is still
        // posted to the service below.
        if (!"".equals(message.trim())) {
            messages.add(messageToSend);
        }


        // The post's result is ignored; on failure the code is only tracked, and the message stays
        // in the list either way.
        subscriptions.add(chatService.postMessage(message)
                .subscribeOn(schedulerHelper.getSubscribeOnScheduler())
                .observeOn(schedulerHelper.getSubscribeOnScheduler())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // Do Nothing
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();

                        try {
                            int responseCode = Integer.parseInt(throwable.getMessage());
                            trackErrorFromResponseCode(responseCode, "/engagementAPI/v1/customer/message");
                        }
                        catch (Exception e) {
                            // Do nothing
                        }
                    }
                }));

        // The view is refreshed and told about the message right away, without waiting for the
        // post to finish.
        view.notifyConversationOfUpdate();
        String alertMessage = "ME: " + message;
        view.notifyUserOfNewMessage(alertMessage);
    }

    /**
     * Long-poll loop: every success calls this again at once, and every error other than an HTTP
     * error after a pause. Otherwise it stops only once inEngagement is false.
     */
    private void checkForNewMessages() {

        Log.d(TAG, "Checking for new messages ... ");
        // When inEngagement is false, nothing is requested, which is how the recursive polling
        // stops.
        if (inEngagement) {
            subscriptions.add(chatService.getMessages()
                    .subscribeOn(schedulerHelper.getSubscribeOnScheduler())
                    .observeOn(schedulerHelper.getObserveOnScheduler())
                    .retryWhen(new TimeoutRetry(3, 0))
                    .subscribe(new Action1<List<ChatMessage>>() {
                        @Override
                        public void call(List<ChatMessage> chatMessages) {
                            if (!chatMessages.isEmpty()) {
                                if (chatMessages.get(0).getStatus() != null) {
                                    chatMessages.get(0).getStatus();
                                }

                                if (chatMessages.get(0).getEngagementId() != null) {
                                    chatMessages.get(0).getEngagementId();
                                }

                                if (chatMessages.get(0).getMessageType() != null) {
                                    chatMessages.get(0).getMessageType();
                                }

                                if (chatMessages.get(0).getState() != null) {
                                    chatMessages.get(0).getState();
                                }

                                // A non-zero queue number on the first element means the customer
                                // is still waiting, and only that element's typing flag is read.
                                // The other elements in the batch are not added in this case.
                                int newQueueNumber = chatMessages.get(0).getQueueNumber();
                                if (newQueueNumber != 0) {
                                    updateQueueNumber(newQueueNumber);

                                    // agent is typing indicator update
                                    if (chatMessages.get(0).isTyping()) {
                                        view.displayAgentIsTyping();
                                    }
                                    else {
                                        view.hideAgentIsTyping();
                                    }
                                }
                                else {
                                    boolean newMessageFlag;
                                    for (ChatMessage message : chatMessages) {
                                        newMessageFlag = false;

                                        // A closed message sets inEngagement false, so the
                                        // checkForNewMessages call after this batch does nothing.
                                        // Messages later in the same batch are still added, and a
                                        // batch with several closed messages shows the closed
                                        // state more than once.
                                        if (message.isClosed() || manuallyCloseChat) {
                                            Log.d(TAG, "Recieved Chat closed message");
                                            tempDataRepository.setChatClosedByAgent(true);
                                            inEngagement = false;
                                            view.displayChatClosed();
                                        }

                                        // Only entries with both text and a sender name join the
                                        // conversation; entries without them (such as pure typing
                                        // updates) only change the indicator.
                                        if (message.getMessage() != null && message.getSenderName() != null) {
                                            messages.add(message);
                                            newMessageFlag = true;
                                        }

                                        if (message.isTyping()) {
                                            view.displayAgentIsTyping();
                                        }
                                        else {
                                            view.hideAgentIsTyping();
                                            // The alert fires only when the agent has stopped
                                            // typing, so a message arriving with the typing flag
                                            // set is added silently.
                                            if (newMessageFlag) {
                                                // Agent is not typing after receiving chat message
                                                sendNewMessageAlert(message);
                                            }
                                        }
                                    }

                                    // The view is refreshed once per batch, after all messages
                                    // have been processed.
                                    view.notifyConversationOfUpdate();
                                }
                            }

                            // keep polling while in an engagement
                            checkForNewMessages();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();

                            try {
                                int responseCode = Integer.parseInt(throwable.getMessage());
                                trackErrorFromResponseCode(responseCode, "/engagementAPI/v1/customer/message?requestEntireTranscript=false&output=json -> Get Messages");
                            }
                            catch (Exception e) {
                                // Do nothing
                            }

                            // An HTTP error ends the chat and closes the screen without polling
                            // again. Other errors poll again after a pause.
                            if(throwable instanceof HttpException) {
                                // endChat only calls the service while inEngagement is true;
                                // either way the screen is finished without polling again.
                                endChat();
                                view.finish();
                            }
                            else {
                                // The timer fires on RxJava's default timer scheduler. The poll it
                                // restarts still subscribes and delivers on the helper's
                                // schedulers.
                                subscriptions.add(Observable.timer(5, TimeUnit.SECONDS)
                                        .subscribe(new Action1<Long>() {
                                            @Override
                                            public void call(Long tick) {
                                                checkForNewMessages();
                                            }
                                        }));
                            }
                        }
                    }));
        }
    }

    private void sendNewMessageAlert(ChatMessage message) {
        // Agent is not typing and sent a message
        messageNotifier.playNotification();

        // With an intro of "New message from " the alert reads "New message from Sam.Hello", with
        // no space after the period.
        String alertMessage = stringsRepository.getStringById(R.string.accessiblityNewChatAnnouncementIntro) + message.getSenderName() + "." + message.getMessage();
        view.notifyUserOfNewMessage(alertMessage);

        messageNotifier.sendNewMessageBroadcast(alertMessage);
    }

    @Override
    public void endChat() {
        // Outside an engagement, the view is closed without any service call.
        if (inEngagement) {
            view.hideAgentIsTyping();

            subscriptions.add(chatService.endChat()
                    .subscribeOn(schedulerHelper.getSubscribeOnScheduler())
                    .observeOn(schedulerHelper.getObserveOnScheduler())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            inEngagement = false;
                            setIsViewOnlyChat();
                            // Unsubscribing stops the polling and any pending retry timer. An
                            // unsubscribed CompositeSubscription unsubscribes anything added later
                            // at once, so it is replaced to keep later requests working.
                            subscriptions.unsubscribe();
                            subscriptions = new CompositeSubscription();

                            view.closeChat();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On failure the engagement flags stay as they were, and the view is
                            // not closed.
                            throwable.printStackTrace();

                            try {
                                int responseCode = Integer.parseInt(throwable.getMessage());
                                trackErrorFromResponseCode(responseCode, "/engagementAPI/v1/customer/message -> End Chat");
                            }
                            catch (Exception e) {
                                // Do nothing
                            }
                        }
                    }));
        }
        else {
            view.closeChat();
        }
    }

    @Override
    public Boolean getVolumeEnabled() {
        return messageNotifier.getVolumeEnabled();
    }

    @Override
    public void setVolumeEnabled(Boolean enabled) {
        messageNotifier.setVolumeEnabled(enabled);
    }

    @Override
    public void setVolumeEnabled(Boolean enabled, Boolean isCustomRequest) {
        messageNotifier.setVolumeEnabled(enabled, isCustomRequest);
    }

    @Override
    public void onDestroy() {
        // Do Nothing
    }

    @Override
    public void minimizeChat() {
        // A chat that has already ended is fully closed; an active one only hides the screen and
        // broadcasts that the chat is still available to reopen.
        if (isViewOnlyChat) {
            endChat();
        }
        else {
            view.closeChat();

            messageNotifier.sendChatAvailableBroadcast();
        }
    }

    private void updateQueueNumber(int queueNumber) {
        // This relies on initializeMessages having put the greeting at index 0; on an empty list,
        // get(0) throws IndexOutOfBoundsException. With queue number 4, the view announces "You're
        // number 4 in line".
        messages.get(0).setQueueNumber(queueNumber);
        view.announceNewQueuePosition("You're number " + queueNumber + " in line");
        view.notifyConversationOfUpdate();
        Log.d(TAG, "Updating Queue");
    }

    @Override
    public ArrayList<ChatMessage> getMessages() {
        // The live list is returned, so the adapter that holds it sees later additions after
        // notifyConversationOfUpdate.
        return messages;
    }

    @Override
    public void setIsViewOnlyChat() {
        // The chat is marked view-only and in-chat is cleared. inEngagement is set false, which
        // also stops polling and makes endChat skip the service call.
        isViewOnlyChat = true;
        tempDataRepository.setInChat(false);
        Log.d(TAG, "onResume: " + tempDataRepository.getInChat());
        inEngagement = false;
        tempDataRepository.setIgnoreSystemVolumeEnabled(false);
    }

    private void setEngagementId(String engagementId) {
        this.engagementId = engagementId;
    }

    @Override
    public boolean isInEngagement() {
        return this.inEngagement;
    }

    private void logout() {
        // On success this runs the same teardown as endChat: the chat becomes view-only, all
        // subscriptions are dropped and replaced, and the view is closed.
        subscriptions.add(chatService.logout()
                .subscribeOn(schedulerHelper.getSubscribeOnScheduler())
                .observeOn(schedulerHelper.getObserveOnScheduler())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        Log.d(TAG, "Logout called: " + aBoolean);
                        inEngagement = false;
                        setIsViewOnlyChat();
                        subscriptions.unsubscribe();
                        subscriptions = new CompositeSubscription();

                        view.closeChat();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            int responseCode = Integer.parseInt(throwable.getMessage());
                            trackErrorFromResponseCode(responseCode, "/logout");
                        }
                        catch (Exception e) {
                            // Do nothing
                        }
                    }
                }));
    }
}
