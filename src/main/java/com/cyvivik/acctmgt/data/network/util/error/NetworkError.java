package com.cyvivik.acctmgt.data.network.util.error;

/**
 * What NetworkUtils makes of a failed response: an error code, a message and the backend's
 * conversation id.
 */
public class NetworkError {
    private String code;
    private String message;
    private String conversationId;

    public NetworkError() {
    }

    public NetworkError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
