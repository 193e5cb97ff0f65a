/*
 * Holds a single legal text string for the autopay authorization. The constructor sets it and a
 * getter reads it back.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsAutoPayAuthorization {

    public String legalAutoPayAuthorization;

    /**
     * The value is stored as given, and a null argument is kept as null.
     */
    public CloudCmsAutoPayAuthorization(String legalAutoPayAuthorization) {
        this.legalAutoPayAuthorization = legalAutoPayAuthorization;
    }

    public String getLegalAutoPayAuthorization() {
        return legalAutoPayAuthorization;
    }
}
