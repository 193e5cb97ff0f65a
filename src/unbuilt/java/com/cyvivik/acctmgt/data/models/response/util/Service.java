/*
 * Describes a service on a line: type and usage indicators, instance count, id, name, short and
 * HTML descriptions, a float amount, a stackable flag, roaming zone and musicSocType. It can be
 * built from an id alone or with every field. toString dumps all eleven values in field order.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class Service {
    public String  typeIndicator;
    public int     numberOfInstances;
    public String  serviceId;
    public String  serviceName;
    public String  serviceShortDescription;
    /**
     * Float, unlike the int amount in RemovedService. A value such as 9.99 is held as the nearest
     * float rather than exactly.
     */
    public float   amount;
    public boolean isStackable;
    public String  usageIndicator;
    public String  roamingZone;
    public String  musicSocType;
    public String  socHTMLDescription;

    /**
     * Only serviceId is set; the other fields keep Java defaults: null for strings, 0 for
     * numberOfInstances, 0.0f for amount and false for isStackable.
     */
    public Service(String serviceId) {
        this.serviceId = serviceId;
    }

    public Service(String typeIndicator, int numberOfInstances, String serviceId, String serviceName, String
            serviceShortDescription, float amount, boolean isStackable, String usageIndicator, String roamingZone,
                   String musicSocType, String socHTMLDescription) {
        this.typeIndicator = typeIndicator;
        this.numberOfInstances = numberOfInstances;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.serviceShortDescription = serviceShortDescription;
        this.amount = amount;
        this.isStackable = isStackable;
        this.usageIndicator = usageIndicator;
        this.roamingZone = roamingZone;
        this.musicSocType = musicSocType;
        this.socHTMLDescription = socHTMLDescription;
    }

    public float getAmount() {
        return amount;
    }

    public String getMusicSocType() {
        return musicSocType;
    }

    public int getNumberOfInstances() {
        return numberOfInstances;
    }

    public String getRoamingZone() {
        return roamingZone;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceShortDescription() {
        return serviceShortDescription;
    }

    public String getSocHTMLDescription() {
        return socHTMLDescription;
    }

    public String getTypeIndicator() {
        return typeIndicator;
    }

    public String getUsageIndicator() {
        return usageIndicator;
    }

    public boolean isStackable() {
        return isStackable;
    }

    /**
     * Only amount, numberOfInstances, serviceId and typeIndicator have setters; the other fields
     * change only through direct writes.
     */
    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setNumberOfInstances(int numberOfInstances) {
        this.numberOfInstances = numberOfInstances;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTypeIndicator(String typeIndicator) {
        this.typeIndicator = typeIndicator;
    }

    /**
     * Prints a fixed addedService label, then each value followed by a tab and newline, with no
     * field names. For example, new Service("X") prints addedService, then null, 0, X, null, null,
     * 0.0, false, null, null, null, null on successive lines.
     */
    @Override
    public String toString() {
        return "addedService:\n" +
                typeIndicator + "\t\n" +
                numberOfInstances + "\t\n" +
                serviceId + "\t\n" +
                serviceName + "\t\n" +
                serviceShortDescription + "\t\n" +
                amount + "\t\n" +
                isStackable + "\t\n" +
                usageIndicator + "\t\n" +
                roamingZone + "\t\n" +
                musicSocType + "\t\n" +
                socHTMLDescription + "\t\n";
    }
}
