/*
 * Declares the callbacks a chat view must implement and the one action its presenter exposes.
 */
package com.cyvivik.acctmgt.chatbot;

public interface ChatBotContract {
    interface View {
        void launchLiveChat(boolean isMultisubscriberAccount);

        void displayChatUnavailable();

        void trackChatAvailabilityForAgent();
    }

    interface Actions {
        void authenticateLiveChat();
    }
}
