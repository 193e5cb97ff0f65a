/*
 * Pairs a certificate with the alias that HttpClient uses when it stores that certificate as a
 * trusted entry in its in-memory trust store.
 */
package com.cyvivik.acctmgt.feature.unlock.http;

import java.security.cert.Certificate;

public class CertificateWrapper {
    //alias
    private final String alias;
    // certificate
    private final Certificate ca;

    public CertificateWrapper(String alias, Certificate ca) {
        super();
        this.alias = alias;
        this.ca = ca;
    }

    public String getAlias() {
        return alias;
    }

    public Certificate getCa() {
        return ca;
    }
}
