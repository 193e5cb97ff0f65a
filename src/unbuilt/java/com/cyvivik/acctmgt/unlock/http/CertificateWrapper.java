/*
 * Pairs a CA certificate with the alias under which HttpClient adds it to its in-memory
 * truststore.
 */
package com.cyvivik.acctmgt.unlock.http;

import java.security.cert.Certificate;

public class CertificateWrapper {

    public String alias;
    public Certificate ca;

    public CertificateWrapper(String alias, Certificate ca) {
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
