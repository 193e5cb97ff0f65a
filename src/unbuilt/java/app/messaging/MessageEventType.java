/*
 * Message event types; each carries a fixed number that getNumber returns, independent of
 * declaration order.
 */
package app.messaging;

import proto.ProtoEnum;

public enum MessageEventType implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    private final int number_;

    MessageEventType(int number) {
        number_ = number;
    }

    @Override
    public final int getNumber() {
        return number_;
    }
}
