/*
 * Defines the support screen's view callbacks and the single presenter action that starts the
 * chat-bot flow.
 */
package com.cyvivik.acctmgt.support;

public interface SupportContract {
    interface View{
        void startLoading();
        void startChatActivity(Boolean multipleSubscribers);
        void startChatBotActivity(Boolean multipleSubscribers);
        void displayChatAvailable();
        void displayChatUnavailable();
    }

    interface Actions{
        void startChatBotFlow();
    }
}
