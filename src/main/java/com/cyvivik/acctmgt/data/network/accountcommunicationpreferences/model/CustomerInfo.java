package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model;

/**
 * Model part of a backend request: the customer's names and the chosen communication language
 * (sent by the account information screen's language save).
 */
public class CustomerInfo {
    private String firstName;
    private String lastName;
    private String preferredLanguage;

    public CustomerInfo(String firstName, String lastName, String preferredLanguage) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.preferredLanguage = preferredLanguage;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }
}
