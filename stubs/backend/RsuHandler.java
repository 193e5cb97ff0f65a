// Part of the backend stand-in (see BackendServer): answers the remote SIM unlock (RSU) server that
// RsuProtocolHandler's HttpClient posts binary messages to (rsu_unlock_server_url). The device side
// is com.cyvivik.acctmgt.feature.unlock.RsuJniStandIn; messages are the RSU header (type, 0x00,
// length, session id, error code) and a payload.
// POST /unlock/rsu: attestation request (0x13, the IMEI) -> the device is registered in a new
// session -> register reply (0x14, error 0); unlock request (0x27) in that session -> an account
// whose device may be unlocked gets unlock reply (0x28, error 0), one that may not error 255 with
// its reason; receipt request (0x3B) in that session -> the device is unlocked -> receipt reply
// (0x3C, error 0). A message in no registered session -> its reply with error 1.
package backend;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class RsuHandler extends ServiceHandler {
    static final String PATH = "/unlock/rsu";

    private int session;

    public RsuHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !PATH.equals(path)) {
            return null;
        }
        ByteBuffer message = ByteBuffer.wrap(request.getBody().readByteArray());
        byte type = message.get(0);
        int messageSession = message.getInt(4);
        byte[] payload = new byte[message.getShort(2)];
        message.position(12);
        message.get(payload);
        AccountState state = state();
        switch (type) {
            case 0x13:
                session = new java.security.SecureRandom().nextInt(Integer.MAX_VALUE - 1) + 1;
                state.unlockDeviceImei = new String(payload, StandardCharsets.UTF_8);
                return reply((byte) 0x14, session, 0, null);
            case 0x27:
                if (session == 0 || messageSession != session) {
                    return reply((byte) 0x28, messageSession, 1, "The device is not registered");
                }
                if (!state.deviceUnlockEligible) {
                    return reply((byte) 0x28, session, 255, "The device is not eligible for unlock");
                }
                return reply((byte) 0x28, session, 0, "");
            case 0x3B:
                if (session == 0 || messageSession != session) {
                    return reply((byte) 0x3C, messageSession, 1, null);
                }
                state.deviceUnlocked = true;
                return reply((byte) 0x3C, session, 0, null);
            default:
                return new MockResponse().setResponseCode(400);
        }
    }

    /** Header, and for an unlock reply the length-prefixed message. */
    private static MockResponse reply(byte type, int sessionId, int error, String text) {
        byte[] body = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        int extra = text == null ? 0 : 4 + body.length;
        ByteBuffer reply = ByteBuffer.allocate(12 + extra).put(type).put((byte) 0).putShort((short) extra)
                .putInt(sessionId).putInt(error);
        if (text != null) {
            reply.putInt(body.length).put(body);
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/octet-stream")
                .setBody(new Buffer().write(reply.array()));
    }
}
