/*
 * Unlock response whose body, after the common header, is a 4-byte length followed by that many
 * bytes of error message text.
 */
package com.cyvivik.acctmgt.feature.unlock.protocol.impl;

import com.cyvivik.acctmgt.feature.unlock.exception.MalformedResponseException;
import com.cyvivik.acctmgt.feature.unlock.protocol.RsuResponse;

public class RsuUnlockResponse extends RsuResponse {
    private static final byte MESSAGE_TYPE_UNLOCK_RESPONSE = 0x28;

    private final int errorMessageLength;
    private String errorMessage = "";

    public RsuUnlockResponse(byte[] response) throws MalformedResponseException {
        super(response);

        this.errorMessageLength = byteBuffer.getInt();
        // A length larger than the bytes left is rejected; a zero or negative length skips the
        // read and leaves the message empty.
        if (errorMessageLength > byteBuffer.remaining()) {
            throw new MalformedResponseException("Declared error message length " + errorMessageLength
                    + " exceeds the remaining " + byteBuffer.remaining() + " bytes of the response");
        }
        if (errorMessageLength > 0) {
            byte[] errorMessageBytes = new byte[errorMessageLength];
            byteBuffer.get(errorMessageBytes);

            // Decoded with the platform default charset; in a 20-byte response, a length of 4
            // takes bytes 16 to 19.
            this.errorMessage = new String(errorMessageBytes);
        } else {
            this.errorMessage = "";
        }
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public byte getMessageType() {
        return MESSAGE_TYPE_UNLOCK_RESPONSE;
    }
}
