/*
 * Immutable request carrying a session token and an optional bill sequence number; the two
 * constructors let a caller leave the number out.
 */
package com.cyvivik.acctmgt.data.model.request.util;

public class TransactionHistoryRequest {
    private final String sessionToken;
    private final Integer billSeqNo;

    /**
     * Uses the boxed Integer so the bill sequence number can be null instead of a default number.
     */
    public TransactionHistoryRequest(String sessionToken) {
        this.sessionToken = sessionToken;
        billSeqNo = null;
    }

    public TransactionHistoryRequest(String sessionToken, Integer billSeqNo) {
        this.sessionToken = sessionToken;
        this.billSeqNo = billSeqNo;
    }

    /**
     * Null when the one-argument constructor was used.
     */
    public Integer getBillSeqNo() {
        return billSeqNo;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
