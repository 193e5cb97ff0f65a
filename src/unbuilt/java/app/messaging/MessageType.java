/*
 * Message kinds, each with a fixed number returned by getNumber; UNKNOWN is 0.
 */
package app.messaging;

import proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    private final int number_;

    MessageType(int number_) {
        this.number_ = number_;
    }

    @Override
    public final int getNumber() {
        return number_;
    }
}
