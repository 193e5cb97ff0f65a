package com.cyvivik.acctmgt.data.model.request.shopUtil;

/**
 * Request body that validates a shipment address: the customer's name, contact details and the
 * address.
 */
public class ShipmentAddressRequest {

    private String firstName;
    private String lastName;
    private String emailAddress;
    private String contactNumber;
    private ShipmentAddress address;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public ShipmentAddress getAddress() {
        return address;
    }

    public void setAddress(ShipmentAddress address) {
        this.address = address;
    }
}
