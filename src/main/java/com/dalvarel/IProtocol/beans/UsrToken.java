/*
 * Holds one user token: its value, the uid it belongs to, an expiry timestamp and a storage id,
 * with plain getters and setters. The token name defaults to "usrToken". The constructor leaves id
 * at 0, so it stays 0 until setId is called.
 */
package com.dalvarel.IProtocol.beans;

public class UsrToken {

    /**
     * A default name shared by all tokens until setTokenName overrides it.
     */
    private String tokenName = "usrToken";
    private long id;
    private String tokenValue;
    private String belongToUid;
    private long expireTimeStamp;

    /**
     * The parameter token is stored as tokenValue, and id is not set here.
     */
    public UsrToken(String token, String belongToUid, long expireTimeStamp) {
        this.tokenValue = token;
        this.belongToUid = belongToUid;
        this.expireTimeStamp = expireTimeStamp;
    }

    public String getBelongToUid() {
        return belongToUid;
    }

    public long getExpireTimeStamp() {
        return expireTimeStamp;
    }

    public long getId() {
        return id;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setBelongToUid(String belongToUid) {
        this.belongToUid = belongToUid;
    }

    public void setExpireTimeStamp(long expireTimeStamp) {
        this.expireTimeStamp = expireTimeStamp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    @Override
    public String toString() {
        // The token value appears in full in the returned text.
        return "UsrToken{" + "id=" + id + ", tokenName=" + tokenName + ", tokenValue=" + tokenValue + ", belongToUid=" + belongToUid + ", expireTimeStamp=" + expireTimeStamp + '}';
    }

}
