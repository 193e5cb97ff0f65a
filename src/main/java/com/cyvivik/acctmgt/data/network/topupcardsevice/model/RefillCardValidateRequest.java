package com.cyvivik.acctmgt.data.network.topupcardsevice.model;

/**
 * Request body that validates a refill card: the card's number sequence.
 */
public class RefillCardValidateRequest {

    private final String sequence;

    public RefillCardValidateRequest(String sequence) {
        this.sequence = sequence;
    }

    public String getSequence() {
        return sequence;
    }
}
