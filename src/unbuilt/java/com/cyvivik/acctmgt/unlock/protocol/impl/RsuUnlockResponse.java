/*
 * Parses the unlock reply: after the RsuResponse constructor checks type 0x28 and reads the
 * 12-byte header, it reads a four-byte length and then that many bytes of error text.
 */
package com.cyvivik.acctmgt.unlock.protocol.impl;

import com.cyvivik.acctmgt.unlock.exception.MalformedResponseException;
import com.cyvivik.acctmgt.unlock.protocol.RsuResponse;

import java.nio.BufferUnderflowException;

public class RsuUnlockResponse extends RsuResponse {

    public static final byte MESSAGE_TYPE_UNLOCK_RESPONSE = (byte) 0x28;

    /** The length of {@link #errorMessage}, as read from {@link RsuResponse#byteBuffer} */
    public final int errorMessageLength;
    public String errorMessage = "";

    public RsuUnlockResponse(byte[] responseBytes) throws MalformedResponseException {
        super(responseBytes);

        try {
            errorMessageLength = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new MalformedResponseException("The response received was too short!", e);
        }
        // A length larger than what is left is rejected before any array is allocated; for
        // example, length 10 with 6 bytes remaining throws.
        if (errorMessageLength > byteBuffer.remaining()) {
            throw new MalformedResponseException("Declared error message length "
                    + errorMessageLength
                    + " exceeds the "
                    + byteBuffer.remaining()
                    + " bytes remaining in the response");
        }
        // Zero or a negative length both skip the read and leave an empty message.
        if (errorMessageLength > 0) {
            final byte[] errorMessageAsBytes = new byte[errorMessageLength];
            byteBuffer.get(errorMessageAsBytes);
            // Decodes with the platform default charset.
            errorMessage = new String(errorMessageAsBytes);
        } else {
            errorMessage = "";
        }
    }

    /** @return the value of {@link #errorMessage}. Won't be null, but could be empty. */
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public byte getMessageType() {
        return MESSAGE_TYPE_UNLOCK_RESPONSE;
    }
}
