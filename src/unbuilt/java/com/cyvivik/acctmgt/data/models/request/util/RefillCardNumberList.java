/*
 * Bundles a session token with a list of card strings, both held in final fields.
 */
package com.cyvivik.acctmgt.data.models.request.util;

import java.util.ArrayList;

public class RefillCardNumberList {
    public final String sessionToken;
    public final ArrayList<String> pinCardList;

    public RefillCardNumberList(String sessionToken, ArrayList<String> pinCardList) {
        this.sessionToken = sessionToken;
        // The list reference is stored as passed, not copied, so later edits the caller makes to
        // the list show through here.
        this.pinCardList = pinCardList;
    }

    public ArrayList<String> getPinCardList() {
        return pinCardList;
    }

    public String getSessionToken() {
        return sessionToken;
    }

}
