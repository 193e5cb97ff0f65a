/*
 * Wraps one MessagingClientEvent in a final field set at construction.
 */
package app.messaging;

public final class MessageHolder {
    public final MessagingClientEvent message;

    public MessageHolder(MessagingClientEvent message) {
        this.message = message;
    }
}
