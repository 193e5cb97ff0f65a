package com.cyvivik.acctmgt.feature.unlock;

/**
 * Declares the entry points of the rsujni native library. The library is loaded when the class is
 * first initialized, so it is ready before any native method is called.
 */
public class DeviceUnlockManager {

    static {
        System.loadLibrary("rsujni");
    }

    // JNI
    private static native byte[] getVersions();

    private static native byte[] getLockState();

    private static native void requestSLBReset();

    private static native byte[] createAttestationRequest(byte[] nonce);

    private static native byte[] createRegisterKeyRequest(byte[] keyData);

    private static native byte[] createUnlockRequest(byte[] unlockCode, int unlockType);

    /**
     * RSU process response JNI call
     *
     * @param httpResponse HTTP response
     * @param messageBuffer Message buffer
     */
    private static native byte[] processResponse(byte[] httpResponse, byte[] messageBuffer);

    // end JNI

}
