/*
 * Client platforms, each holding an explicit number that getNumber returns; UNKNOWN_OS is 0.
 */
package app.messaging;

import proto.ProtoEnum;

public enum PlatformType implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    private final int number_;

    PlatformType(int number) {
        number_ = number;
    }

    @Override
    public final int getNumber() {
        return number_;
    }
}
