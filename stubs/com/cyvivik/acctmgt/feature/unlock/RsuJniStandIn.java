// Stands in for the device's rsujni library (the firmware's remote SIM unlock), whose native
// methods RsuProtocolHandler declares: a Robolectric shadow that builds and reads the unlock
// messages in plain bytes. Each message is the RSU header (type, 0x00, length, session id, error
// code; see RsuResponse) and a payload: the attestation request carries the IMEI, the unlock request
// the unlock code, the receipt request nothing. The RSU server stand-in is backend.RsuHandler.
// Use: @Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = RsuJniStandIn.class)
package com.cyvivik.acctmgt.feature.unlock;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(RsuProtocolHandler.class)
public class RsuJniStandIn {
    public static final byte ATTESTATION_REQUEST = 0x13;
    public static final byte REGISTER_RESPONSE = 0x14;
    public static final byte UNLOCK_REQUEST = 0x27;
    public static final byte UNLOCK_RESPONSE = 0x28;
    public static final byte RECEIPT_REQUEST = 0x3B;
    public static final byte RECEIPT_RESPONSE = 0x3C;

    /** The session the server gave at registration; the device is locked until a receipt is read. */
    private static int session;
    private static boolean unlocked;

    @Resetter
    public static void reset() {
        session = 0;
        unlocked = false;
    }

    @Implementation
    protected static byte[] getVersions() {
        return "rsu-standin-1".getBytes(StandardCharsets.UTF_8);
    }

    /** One byte: 1 while the SIM lock is on. */
    @Implementation
    protected static byte[] getLockState() {
        return new byte[]{(byte) (unlocked ? 0 : 1)};
    }

    @Implementation
    protected static void requestSLBReset() {
        unlocked = false;
    }

    @Implementation
    protected static byte[] createAttestationRequest(byte[] nonce) {
        return message(ATTESTATION_REQUEST, 0, nonce);
    }

    @Implementation
    protected static byte[] createRegisterKeyRequest(byte[] keyData) {
        return message(ATTESTATION_REQUEST, session, keyData);
    }

    @Implementation
    protected static byte[] createUnlockRequest(byte[] unlockCode, int unlockType) {
        byte[] code = unlockCode == null ? new byte[0] : unlockCode;
        return message(UNLOCK_REQUEST, session, ByteBuffer.allocate(code.length + 1).put((byte) unlockType).put(code).array());
    }

    /** Reads a server reply: a register reply keeps its session, an unlock reply gives the receipt request, a receipt reply unlocks. */
    @Implementation
    protected static byte[] processResponse(byte[] httpResponse, byte[] messageBuffer) {
        ByteBuffer reply = ByteBuffer.wrap(httpResponse);
        byte type = reply.get(0);
        int replySession = reply.getInt(4);
        switch (type) {
            case REGISTER_RESPONSE:
                session = replySession;
                messageBuffer[0] = 1;
                return new byte[0];
            case UNLOCK_RESPONSE:
                return message(RECEIPT_REQUEST, replySession, new byte[0]);
            case RECEIPT_RESPONSE:
                unlocked = true;
                messageBuffer[0] = 1;
                return String.format("%08x", replySession).getBytes(StandardCharsets.UTF_8);
            default:
                messageBuffer[0] = 0;
                return new byte[0];
        }
    }

    private static byte[] message(byte type, int sessionId, byte[] payload) {
        byte[] body = payload == null ? new byte[0] : payload;
        return ByteBuffer.allocate(12 + body.length).put(type).put((byte) 0).putShort((short) body.length)
                .putInt(sessionId).putInt(0).put(body).array();
    }
}
