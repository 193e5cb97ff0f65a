/*
 * Defines the two sides of the chat screen's presenter pattern. View holds the screen operations
 * the presenter calls, and Actions holds the operations the screen asks of the presenter,
 * including the message list and volume flag it reads.
 */
package com.cyvivik.acctmgt.chat;

import com.cyvivik.acctmgt.base.BaseContract;

import java.util.ArrayList;

public interface ChatContract extends BaseContract {

    interface View {

        void displayAgentIsTyping();

        void hideAgentIsTyping();

        void notifyConversationOfUpdate();

        /**
         * Lets the presenter finish the screen directly, and an Activity already satisfies this
         * through its own method.
         */
        void finish();

        void closeChat();

        void displayChatClosed();

        void displayAgentLeftChat();

        void notifyUserOfNewMessage(String chatMessage);

        void disableSend();

        void enableSend();

        void announceNewQueuePosition(String chatMessage);

        void announceInitialMessage(String chatMessage);

    }

    interface Actions {

        ArrayList<ChatMessage> getMessages();

        /**
         * The activity passes the phone number here, or an empty string when there is none,
         * despite the parameter name.
         */
        void initializeMessages(String messageBody);

        void sendMessage(String message);

        Boolean getVolumeEnabled();

        void setVolumeEnabled(Boolean isVolumeEnabled);

        /**
         * The activity passes false as the second argument when the user toggles the chime.
         */
        void setVolumeEnabled(Boolean isVolumeEnabled, Boolean forceUpdate);

        void setIsViewOnlyChat();

        void endChat();

        void minimizeChat();

        boolean isInEngagement();


    }
}
