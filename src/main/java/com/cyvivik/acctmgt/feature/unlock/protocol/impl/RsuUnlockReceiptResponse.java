/*
 * Unlock-receipt response that carries only the common header; construction succeeds only if the
 * first byte matches this class's public type constant and the reserved byte is zero.
 */
package com.cyvivik.acctmgt.feature.unlock.protocol.impl;

import com.cyvivik.acctmgt.feature.unlock.exception.MalformedResponseException;
import com.cyvivik.acctmgt.feature.unlock.protocol.RsuResponse;

public class RsuUnlockReceiptResponse extends RsuResponse {
    public static final byte MESSAGE_TYPE_UNLOCK_RECEIPT_RESPONSE = 0x3C;

    public RsuUnlockReceiptResponse(byte[] response) throws MalformedResponseException {
        super(response);
    }

    @Override
    public byte getMessageType() {
        return MESSAGE_TYPE_UNLOCK_RECEIPT_RESPONSE;
    }


}
