package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

/**
 * Model part of a backend response or request: the account holder's name and preferred language,
 * as the settings screen shows them.
 */
public class CustomerInfo {
    private String firstName;
    private String lastName;
    private String preferredLanguage;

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
