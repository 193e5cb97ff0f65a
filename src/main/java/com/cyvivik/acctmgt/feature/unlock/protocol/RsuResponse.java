/*
 * Parses the 12-byte header that response messages share: a type byte each subclass supplies, a
 * zero reserved byte, then a 2-byte length, a 4-byte session id and a 4-byte error code, read in
 * ByteBuffer's default big-endian order. Subclasses read their body from byteBuffer, which is left
 * just past the header.
 */
package com.cyvivik.acctmgt.feature.unlock.protocol;

import com.cyvivik.acctmgt.feature.unlock.exception.MalformedResponseException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public abstract class RsuResponse {
    private final static byte RESERVED_BYTE = 0x00;

    protected int errorCode;
    protected short declaredLength;
    protected int sessionId;
    protected ByteBuffer byteBuffer;

    public abstract byte getMessageType();

    /**
     * Calls getMessageType before any subclass field is initialized, so overrides must return a
     * constant. A 10-byte array passes both byte checks but underflows on the error code and is
     * rejected.
     */
    public RsuResponse(byte[] response) throws MalformedResponseException {
        byteBuffer = ByteBuffer.wrap(response);

        checkByte(getMessageType());

        checkByte(RESERVED_BYTE);

        try {
            this.declaredLength = byteBuffer.getShort();
            this.sessionId = byteBuffer.getInt();
            this.errorCode = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new MalformedResponseException("The response received was too short!", e);
        }

    }

    /**
     * The position is taken before the read, so a wrong type byte is reported at position 0 and a
     * nonzero reserved byte at position 1.
     */
    private void checkByte(byte expectedByte) throws MalformedResponseException {
        int position = byteBuffer.position();

        byte actualByte = byteBuffer.get();
        if (actualByte != expectedByte) {
            throw new MalformedResponseException("Unexpected byte at position " + position + ". Expected "+ expectedByte + "but got " + actualByte);
        }
    }

    public short getDeclaredLength() {
        return this.declaredLength;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public int getSessionId() {
        return this.sessionId;
    }

    public boolean hasFailed() {
        return this.errorCode != 0;
    }


}
