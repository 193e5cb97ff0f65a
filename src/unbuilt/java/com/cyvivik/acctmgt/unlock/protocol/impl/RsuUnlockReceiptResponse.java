/*
 * Parses the unlock-receipt reply: the RsuResponse constructor matches the first byte to 0x3C and
 * reads the header, and no body fields are read after it.
 */
package com.cyvivik.acctmgt.unlock.protocol.impl;

import com.cyvivik.acctmgt.unlock.exception.MalformedResponseException;
import com.cyvivik.acctmgt.unlock.protocol.RsuResponse;

public class RsuUnlockReceiptResponse extends RsuResponse {

    public static final byte MESSAGE_TYPE_UNLOCK_RECEIPT_RESPONSE = (byte) 0x3C;

    /**
     * See {@link RsuResponse#RsuResponse(byte[])}
     */
    public RsuUnlockReceiptResponse(byte[] responseBytes) throws MalformedResponseException {
        super(responseBytes);
    }

    @Override
    public byte getMessageType() {
        return MESSAGE_TYPE_UNLOCK_RECEIPT_RESPONSE;
    }
}
