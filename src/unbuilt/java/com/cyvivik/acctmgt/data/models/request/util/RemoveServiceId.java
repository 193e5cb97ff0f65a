/*
 * Pairs a service id with a sequence number held as a String; the constructor sets both, and
 * getters expose them with no setters.
 */
package com.cyvivik.acctmgt.data.models.request.util;

public class RemoveServiceId {

    public String serviceId;
    public String sequenceNumber;

    public RemoveServiceId(String serviceId, String sequenceNumber) {
        this.serviceId = serviceId;
        this.sequenceNumber = sequenceNumber;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getServiceId() {
        return serviceId;
    }

}
