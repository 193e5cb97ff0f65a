package com.cyvivik.acctmgt.unlock;

/**
 * <p>
 * DeviceUnlockManager handles preparing data for transmission. It does not make communication calls
 * and only revolves around <code>byte[]</code>s.
 * </p>
 */

public class DeviceUnlockManager {

    static {
        // The native methods below are bound from this library when the class is initialized; if
        // it cannot be loaded, class initialization fails.
        System.loadLibrary("rsujni");
    }

    public static native byte[] getVersions();

    public static native byte[] getLockState();

    public static native void requestSLBReset();

    public static native byte[] createRegisterKeyRequest(byte[] caKey);

    public static native byte[] createAttestationRequest(byte[] challenge);

    public static native byte[] createUnlockRequest(byte[] subsidyLockCode, int flags);

    public static native byte[] processResponse(byte[] response, byte[] error);

}
