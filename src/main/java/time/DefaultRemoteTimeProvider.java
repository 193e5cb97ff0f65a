package time;

import com.att.halox.common.conf.RemoteTimeProvider;

/**
 * The time source the sign-in platform hands out (getRemoteTimeProvider). No time server is
 * asked; the device clock is the time.
 */
public final class DefaultRemoteTimeProvider implements RemoteTimeProvider {
    public final int kind;

    public DefaultRemoteTimeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public long getRemoteTime() {
        return System.currentTimeMillis();
    }
}
