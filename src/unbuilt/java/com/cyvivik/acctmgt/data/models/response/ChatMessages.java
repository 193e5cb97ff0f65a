/*
 * Wraps a list of SupportChatMessage values; the constructor stores the list it is given, and the
 * getter returns that same reference.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.List;

public class ChatMessages {
    public List<SupportChatMessage> messages;

    public ChatMessages(List<SupportChatMessage> messages) {
        this.messages = messages;
    }

    public List<SupportChatMessage> getMessages() {
        return messages;
    }
}
