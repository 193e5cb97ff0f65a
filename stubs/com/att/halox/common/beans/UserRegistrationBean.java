/* Stand-in for the sign-in SDK class com.att.halox.common.beans.UserRegistrationBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class UserRegistrationBean extends com.att.jallefen.common.beans.BaseRequest {
    private String access_token;
    private String address;
    private String contactEmail;
    private String contactNumber;
    private String firstName;
    private String lastName;
    private String pin;
    private String userGUID;
    private String zipcode;
    private String accessId_value;
    private boolean accessId_create;
    private boolean email_verified;
    private boolean mkid_create;
    private boolean password_verified;
    private String eapAkaToken;
    private String subscriberId;
    private String userAgent;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getUserGUID() {
        return userGUID;
    }

    public void setUserGUID(String userGUID) {
        this.userGUID = userGUID;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getAccessId_value() {
        return accessId_value;
    }

    public void setAccessId_value(String accessId_value) {
        this.accessId_value = accessId_value;
    }

    public boolean isAccessId_create() {
        return accessId_create;
    }

    public void setAccessId_create(boolean accessId_create) {
        this.accessId_create = accessId_create;
    }

    public boolean isEmail_verified() {
        return email_verified;
    }

    public void setEmail_verified(boolean email_verified) {
        this.email_verified = email_verified;
    }

    public boolean isMkid_create() {
        return mkid_create;
    }

    public void setMkid_create(boolean mkid_create) {
        this.mkid_create = mkid_create;
    }

    public boolean isPassword_verified() {
        return password_verified;
    }

    public void setPassword_verified(boolean password_verified) {
        this.password_verified = password_verified;
    }

    public String getEapAkaToken() {
        return eapAkaToken;
    }

    public void setEapAkaToken(String eapAkaToken) {
        this.eapAkaToken = eapAkaToken;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
