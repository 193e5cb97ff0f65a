/*
 * Register-key response that parses only the common header, with the type byte checked against
 * this class's constant; isAttestFailed is true only when the header's error code is exactly 5.
 */
package com.cyvivik.acctmgt.feature.unlock.protocol.impl;

import com.cyvivik.acctmgt.feature.unlock.exception.MalformedResponseException;
import com.cyvivik.acctmgt.feature.unlock.protocol.RsuResponse;

public class RsuRegisterResponse extends RsuResponse {
    private static final byte MESSAGE_TYPE_REGISTER_KEY_RESPONSE = 0x14;

    public RsuRegisterResponse(byte[] response) throws MalformedResponseException {
        super(response);
    }

    @Override
    public byte getMessageType() {
        return MESSAGE_TYPE_REGISTER_KEY_RESPONSE;
    }

    public boolean isAttestFailed() {
        return errorCode == 5;
    }
}
