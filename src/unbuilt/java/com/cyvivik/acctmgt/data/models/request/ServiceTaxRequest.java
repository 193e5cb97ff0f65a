/*
 * Groups the ServiceInfo entries of one line, identified by a ctn and a line identifier.
 * PriceServiceTaxRequest collects a list of these under one session token.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

import java.util.List;

public class ServiceTaxRequest {
    public final String ctn;

    public final String lineIdentifier;

    public final List<ServiceInfo> serviceInfo;

    public ServiceTaxRequest(String ctn, String lineIdentifier, List<ServiceInfo> serviceInfo) {
        // Each entry's ctn passes through AuthServiceImpl.sanitizePhoneNumber at construction,
        // while the identifier and the list are stored as given.
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.lineIdentifier = lineIdentifier;
        this.serviceInfo = serviceInfo;
    }

    public String getCtn() {
        return ctn;
    }

    public String getLineIdentifier() {
        return lineIdentifier;
    }

    public List<ServiceInfo> getServiceInfo() {
        return serviceInfo;
    }
}
