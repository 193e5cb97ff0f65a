/*
 * Parses the server's reply to a register-key request; the RsuResponse constructor checks its
 * first byte against 0x14 and reads the shared header.
 */
package com.cyvivik.acctmgt.unlock.protocol.impl;

import com.cyvivik.acctmgt.unlock.exception.MalformedResponseException;
import com.cyvivik.acctmgt.unlock.protocol.RsuResponse;

public class RsuRegisterResponse extends RsuResponse {

    public static final byte MESSAGE_TYPE_REGISTER_KEY_RESPONSE = (byte) 0x14;

    /**
     * See {@link RsuResponse#RsuResponse(byte[])}
     */
    public RsuRegisterResponse(byte[] responseBytes) throws MalformedResponseException {
        super(responseBytes);
    }

    @Override
    public byte getMessageType() {
        // Runs inside the superclass constructor, before any field here is set, so it must return
        // only a constant.
        return MESSAGE_TYPE_REGISTER_KEY_RESPONSE;
    }

    /** @return true if {@link #errorCode} is 0x00000005, false otherwise */
    public boolean isAttestFailed() {
        return  errorCode == (short) 0x00000005;
    }
}
