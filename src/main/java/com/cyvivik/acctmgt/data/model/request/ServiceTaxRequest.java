/*
 * Groups a ctn, a line identifier and a list of ServiceInfo entries into one request. The ctn is
 * passed through AuthServiceImpl.sanitizePhoneNumber when the request is built.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

import java.util.List;

public class ServiceTaxRequest {

    private final String ctn;
    private final String lineIdentifier;
    private final List<ServiceInfo> serviceInfo;

    public ServiceTaxRequest(String ctn, String lineIdentifier, List<ServiceInfo> serviceInfo) {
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

    /**
     * Returns the list the constructor received, not a copy, so a null passed in comes back as
     * null.
     */
    public List<ServiceInfo> getServiceInfo() {
        return serviceInfo;
    }
}
