/*
 * Wraps a list of support chat messages; the field is package-private and not final, so code in
 * this package can replace it after construction.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.List;

public class ChatMessages {

    List<SupportChatMessage> messages;
    public ChatMessages(List<SupportChatMessage> messages) {
        this.messages = messages;
    }

    public List<SupportChatMessage> getMessages() {
        return messages;
    }
}
