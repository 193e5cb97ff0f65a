/*
 * Collects what a request to set up an online payment profile carries: a CreditCard, a billing
 * Address, an order id, a cloning profile id and five Boolean flags, each mapped by Gson to the
 * JSON key of the same name. Every field starts null, so each flag has three states: unset, true
 * or false. Fields are set through chaining methods that return this or through void setters, and
 * read through get and is methods. All nine fields take part in equals, hashCode and toString.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Swagger generated OnlinePaymentProfileRequest model.
 */
public class OnlinePaymentProfileRequest {

    @SerializedName("card")
    private CreditCard card = null;

    @SerializedName("billingAddress")
    private Address billingAddress = null;

    @SerializedName("orderId")
    private String orderId = null;

    /**
     * Boxed so that null can mean the key was absent, as distinct from false; the same holds for
     * the four Boolean fields below.
     */
    @SerializedName("autoPay")
    private Boolean autoPay = null;

    @SerializedName("clone")
    private Boolean clone = null;

    @SerializedName("cloningProfileId")
    private String cloningProfileId = null;

    @SerializedName("skipCardVerification")
    private Boolean skipCardVerification = null;

    @SerializedName("smartStreetAddressValidated")
    private Boolean smartStreetAddressValidated = null;

    @SerializedName("skipAvs")
    private Boolean skipAvs = null;

    /**
     * Example: a nested value whose text is "line1\nline2" is printed as "line1\n    line2", so
     * the inner lines of the card or address stay indented under their label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public OnlinePaymentProfileRequest autoPay(Boolean autoPay) {
        this.autoPay = autoPay;
        return this;
    }

    public OnlinePaymentProfileRequest billingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
        return this;
    }

    public OnlinePaymentProfileRequest card(CreditCard card) {
        this.card = card;
        return this;
    }

    /**
     * Despite the name, this neither overrides Object.clone(), which takes no arguments, nor
     * copies anything. It is an overload that sets the clone flag and returns this same object.
     */
    public OnlinePaymentProfileRequest clone(Boolean clone) {
        this.clone = clone;
        return this;
    }

    public OnlinePaymentProfileRequest cloningProfileId(String cloningProfileId) {
        this.cloningProfileId = cloningProfileId;
        return this;
    }

    /**
     * Objects are equal only when both are exactly this class and all nine fields match. The
     * fields are compared in the order card, billingAddress, orderId, autoPay, clone,
     * cloningProfileId, skipCardVerification, smartStreetAddressValidated, skipAvs. A null flag
     * never equals false.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;
        OnlinePaymentProfileRequest onlinePaymentProfileRequest = (OnlinePaymentProfileRequest) o;
        if (!Objects.equals(this.card, onlinePaymentProfileRequest.card)) return false;
        if (!Objects.equals(this.billingAddress, onlinePaymentProfileRequest.billingAddress)) return false;
        if (!Objects.equals(this.orderId, onlinePaymentProfileRequest.orderId)) return false;
        if (!Objects.equals(this.autoPay, onlinePaymentProfileRequest.autoPay)) return false;
        if (!Objects.equals(this.clone, onlinePaymentProfileRequest.clone)) return false;
        if (!Objects.equals(this.cloningProfileId, onlinePaymentProfileRequest.cloningProfileId)) return false;
        if (!Objects.equals(this.skipCardVerification, onlinePaymentProfileRequest.skipCardVerification)) return false;
        if (!Objects.equals(this.smartStreetAddressValidated, onlinePaymentProfileRequest.smartStreetAddressValidated)) return false;
        if (!Objects.equals(this.skipAvs, onlinePaymentProfileRequest.skipAvs)) return false;
        return true;
    }

    public Address getBillingAddress() {
        return billingAddress;
    }

    public CreditCard getCard() {
        return card;
    }

    public String getCloningProfileId() {
        return cloningProfileId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Hashes the same nine fields as equals, so equal objects get equal hashes. A null field adds
     * 0 while false adds Boolean's own hash, so the two states hash differently.
     */
    @Override
    public int hashCode() {
        return Objects.hash(card, billingAddress, orderId, autoPay, clone, cloningProfileId, skipCardVerification, smartStreetAddressValidated, skipAvs);
    }

    /**
     * Returns the box as stored, which is null when never set. Code such as if (req.isAutoPay())
     * on a fresh object therefore throws NullPointerException when unboxing, and the other is
     * getters behave alike.
     */
    public Boolean isAutoPay() {
        return autoPay;
    }

    public Boolean isClone() {
        return clone;
    }

    public Boolean isSkipAvs() {
        return skipAvs;
    }

    public Boolean isSkipCardVerification() {
        return skipCardVerification;
    }

    public Boolean isSmartStreetAddressValidated() {
        return smartStreetAddressValidated;
    }

    public OnlinePaymentProfileRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void setAutoPay(Boolean autoPay) {
        this.autoPay = autoPay;
    }

    public void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCard(CreditCard card) {
        this.card = card;
    }

    public void setClone(Boolean clone) {
        this.clone = clone;
    }

    public void setCloningProfileId(String cloningProfileId) {
        this.cloningProfileId = cloningProfileId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSkipAvs(Boolean skipAvs) {
        this.skipAvs = skipAvs;
    }

    public void setSkipCardVerification(Boolean skipCardVerification) {
        this.skipCardVerification = skipCardVerification;
    }

    public void setSmartStreetAddressValidated(Boolean smartStreetAddressValidated) {
        this.smartStreetAddressValidated = smartStreetAddressValidated;
    }

    public OnlinePaymentProfileRequest skipAvs(Boolean skipAvs) {
        this.skipAvs = skipAvs;
        return this;
    }

    public OnlinePaymentProfileRequest skipCardVerification(Boolean skipCardVerification) {
        this.skipCardVerification = skipCardVerification;
        return this;
    }

    public OnlinePaymentProfileRequest smartStreetAddressValidated(Boolean smartStreetAddressValidated) {
        this.smartStreetAddressValidated = smartStreetAddressValidated;
        return this;
    }

    @Override
    public String toString() {
        // Prints one labelled line per field, in the same order as equals; the nested card and
        // address text is indented by toIndentedString.
        return "class OnlinePaymentProfileRequest {\n" +
            "    card: " + toIndentedString(card)+ "\n" +
            "    billingAddress: " + toIndentedString(billingAddress)+ "\n" +
            "    orderId: " + toIndentedString(orderId)+ "\n" +
            "    autoPay: " + toIndentedString(autoPay)+ "\n" +
            "    clone: " + toIndentedString(clone)+ "\n" +
            "    cloningProfileId: " + toIndentedString(cloningProfileId)+ "\n" +
            "    skipCardVerification: " + toIndentedString(skipCardVerification)+ "\n" +
            "    smartStreetAddressValidated: " + toIndentedString(smartStreetAddressValidated)+ "\n" +
            "    skipAvs: " + toIndentedString(skipAvs)+ "\n" +
            '}';
    }
}
