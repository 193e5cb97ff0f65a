/*
 * Presenter for the support screen that decides how the chat-bot flow starts. setView must run
 * before startChatBotFlow, because the flow reports its choice back through the stored view. The
 * choice depends only on how many subscribers the cached account details hold.
 */
package com.cyvivik.acctmgt.support;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.ChatService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class SupportPresenter extends BasePresenter implements  SupportContract.Actions{
    SupportContract.View view;
    private boolean chatAvailable = false;
    private ChatService chatService;
    private TempDataRepository tempDataRepository;

    @Inject
    public SupportPresenter(AuthService authService,
                            EncryptionService encryptionService,
                            ChatService chatService,
                            SharedPreferencesRepository sharedPreferencesRepository,
                            SchedulerHelper schedulerHelper,
                            TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.chatService = chatService;
        this.tempDataRepository = tempDataRepository;
    }

    /**
     * The cast throws ClassCastException unless the view also implements SupportContract.View. The
     * field is stored before the base class receives the view.
     */
    @Override
    public void setView(BaseContract.View view) {
        this.view = (SupportContract.View)view;
        super.setView(view);
    }

    /**
     * Passes true only when account details exist and list more than one subscriber. Example: 2
     * subscribers gives true, while 1 subscriber or no cached details gives false.
     */
    @Override
    public void startChatBotFlow() {
        if(tempDataRepository.getAccountDetails() != null) {
            if(tempDataRepository.getAccountDetails().getSubscribers().size() > 1) {
                view.startChatBotActivity(true);
            } else {
                view.startChatBotActivity(false);
            }
        } else {
            view.startChatBotActivity(false);
        }
    }
}
