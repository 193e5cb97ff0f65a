package com.cyvivik.acctmgt.data.models.request.util;

public class TransactionHistoryRequest {

    public final String sessionToken;
    /**
     * Boxed so the one-argument constructor can leave it null; getBillSeqNo returns it as is.
     */
    public final Integer billSeqNo;

    public TransactionHistoryRequest(String sessionToken) {
        this.sessionToken = sessionToken;
        this.billSeqNo = null;
    }

    public TransactionHistoryRequest(String sessionToken, Integer billSeqNo) {
        this.sessionToken = sessionToken;
        this.billSeqNo = billSeqNo;
    }

    public Integer getBillSeqNo() {
        return billSeqNo;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
