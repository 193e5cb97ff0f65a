/*
 * Pairs a session token with a list of card numbers. Both references are final, but the list is
 * the caller's own object, so later changes to it show through.
 */
package com.cyvivik.acctmgt.data.model.request.util;

import java.util.ArrayList;

public class RefillCardNumberList {
    private final String sessionToken;
    private final ArrayList<String> pinCardList;

    public RefillCardNumberList(String sessionToken, ArrayList<String> pinCardList) {
        this.sessionToken = sessionToken;
        this.pinCardList = pinCardList;
    }

    public ArrayList<String> getPinCardList() {
        return pinCardList;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
