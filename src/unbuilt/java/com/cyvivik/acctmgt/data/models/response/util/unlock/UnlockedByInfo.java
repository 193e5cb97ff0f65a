/*
 * Pairs an unlockedbyId string with an unlockedDateTime string, stored by the constructor in that
 * order and returned as is, with neither parsed.
 */
package com.cyvivik.acctmgt.data.models.response.util.unlock;

public class UnlockedByInfo {
    public String unlockedbyId;
    public String unlockedDateTime;

    public UnlockedByInfo(String unlockedbyId, String unlockedDateTime) {
        this.unlockedbyId = unlockedbyId;
        this.unlockedDateTime = unlockedDateTime;
    }

    public String getUnlockedDateTime() {
        return unlockedDateTime;
    }

    public String getUnlockedbyId() {
        return unlockedbyId;
    }
}
