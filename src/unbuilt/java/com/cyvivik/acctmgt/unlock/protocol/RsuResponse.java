package com.cyvivik.acctmgt.unlock.protocol;

import com.cyvivik.acctmgt.unlock.exception.MalformedResponseException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * A representation of a response from the RSU server
 */
public abstract class RsuResponse {

    public static final byte RESERVED_BYTE = (byte) 0x00;

    /** Another way to think of this is the point in the stream we're at in reading the response */
    public ByteBuffer byteBuffer;

    public short declaredLength;
    public int sessionId;
    public int errorCode;

    /**
     * Header layout, big-endian since ByteBuffer reads that way by default: byte 0 message type,
     * byte 1 reserved, then a 2-byte length, a 4-byte session id and a 4-byte error code. That is
     * 12 bytes, and subclasses keep reading from position 12.
     */
    public RsuResponse(byte[] responseBytes) throws MalformedResponseException {
        byteBuffer = ByteBuffer.wrap(responseBytes);
        // This runs before the subclass constructor, so getMessageType must return a constant and
        // not a subclass field.
        checkByte(getMessageType());
        checkByte(RESERVED_BYTE);
        try {
            // Signed short: a declared length above 0x7FFF reads as negative.
            declaredLength = byteBuffer.getShort();
            sessionId = byteBuffer.getInt();
            errorCode = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new MalformedResponseException("The response received was too short!", e);
        }
    }

    /**
     * Check if {@link #byteBuffer} has the expected value as the next {@code byte}, advancing
     * {@link #byteBuffer} past it. If not, throw an exception to indicate a
     * {@link MalformedResponseException}
     *
     * This method is intended to be used to check if the arrangement of bytes follows the expected order.
     * For example, each {@code RsuResponse} should have the message type as the first byte. This method
     * can then be called with the expected message type to see if the first byte of the response
     * matches the expected value.
     *
     * @param expectedByte the byte that was expected to be found next
     * @throws MalformedResponseException if the next byte in {@link #byteBuffer} does not match the
     *                                    expected byte
     */
    private void checkByte(byte expectedByte) throws MalformedResponseException {
        // Read before get() so the message names the position of the mismatching byte.
        final int index = byteBuffer.position();
        final byte nextByte = byteBuffer.get();
        if (nextByte != expectedByte) {
            throw new MalformedResponseException("Unexpected byte at position "
                    +  index
                    + ". Expected "
                    + expectedByte
                    + "but got "
                    + nextByte);
        }
    }

    public short getDeclaredLength() {
        return declaredLength;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public abstract byte getMessageType();

    public int getSessionId() {
        return sessionId;
    }

    /** @return true if the errorCode isn't 0x00, false otherwise */
    public boolean hasFailed() {
        return errorCode != 0x00;
    }
}
