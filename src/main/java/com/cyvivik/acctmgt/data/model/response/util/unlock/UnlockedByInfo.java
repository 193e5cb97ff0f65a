/*
 * Holds who unlocked and when, both as Strings, set by the constructor and returned unchanged.
 * Note the lowercase "by" in unlockedbyId and its getter.
 */
package com.cyvivik.acctmgt.data.model.response.util.unlock;

public class UnlockedByInfo {

    String unlockedbyId;
    String unlockedDateTime;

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
