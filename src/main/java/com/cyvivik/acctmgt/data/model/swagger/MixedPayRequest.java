/*
 * Groups what a mixed payment request carries under Gson JSON keys: a nested credit card payment
 * request, a list of refill card numbers, an order id and a ban. The list can be set whole, which
 * stores the caller's list object itself. It can also be grown one number at a time with
 * addRefillCardNosItem, which creates the list on first use. Equality, hashing and toString cover
 * all four fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Swagger generated MixedPayRequest model.
 */
public class MixedPayRequest {

    @SerializedName("creditCardPaymentRequest")
    private CreditCardPaymentRequest creditCardPaymentRequest = null;

    /**
     * Stays null until it is set or first added to; under equals, a null list and an empty list
     * are not equal.
     */
    @SerializedName("refillCardNos")
    private List<String> refillCardNos = null;

    @SerializedName("orderId")
    private String orderId = null;

    @SerializedName("ban")
    private String ban = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList only when the field is null, then appends. Because it appends to
     * whatever list the field holds, a list passed earlier to refillCardNos or setRefillCardNos is
     * changed in place.
     */
    public MixedPayRequest addRefillCardNosItem(String refillCardNosItem) {
        if (this.refillCardNos == null) {
            this.refillCardNos = new ArrayList<>();
        }
        this.refillCardNos.add(refillCardNosItem);
        return this;
    }

    public MixedPayRequest ban(String ban) {
        this.ban = ban;
        return this;
    }

    public MixedPayRequest creditCardPaymentRequest(CreditCardPaymentRequest creditCardPaymentRequest) {
        this.creditCardPaymentRequest = creditCardPaymentRequest;
        return this;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;
        MixedPayRequest mixedPayRequest = (MixedPayRequest) o;
        if (!Objects.equals(this.creditCardPaymentRequest, mixedPayRequest.creditCardPaymentRequest)) return false;
        if (!Objects.equals(this.refillCardNos, mixedPayRequest.refillCardNos)) return false;
        if (!Objects.equals(this.orderId, mixedPayRequest.orderId)) return false;
        if (!Objects.equals(this.ban, mixedPayRequest.ban)) return false;
        return true;
    }

    public String getBan() {
        return ban;
    }

    public CreditCardPaymentRequest getCreditCardPaymentRequest() {
        return creditCardPaymentRequest;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object's equals,
     * hashCode and toString.
     */
    public List<String> getRefillCardNos() {
        return refillCardNos;
    }

    @Override
    public int hashCode() {
        return Objects.hash(creditCardPaymentRequest, refillCardNos, orderId, ban);
    }

    public MixedPayRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public MixedPayRequest refillCardNos(List<String> refillCardNos) {
        this.refillCardNos = refillCardNos;
        return this;
    }

    public void setBan(String ban) {
        this.ban = ban;
    }

    public void setCreditCardPaymentRequest(CreditCardPaymentRequest creditCardPaymentRequest) {
        this.creditCardPaymentRequest = creditCardPaymentRequest;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefillCardNos(List<String> refillCardNos) {
        this.refillCardNos = refillCardNos;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, for example [a, b], while the nested request's
        // multi-line text is indented by toIndentedString.
        return "class MixedPayRequest {\n" +
            "    creditCardPaymentRequest: " + toIndentedString(creditCardPaymentRequest)+ "\n" +
            "    refillCardNos: " + toIndentedString(refillCardNos)+ "\n" +
            "    orderId: " + toIndentedString(orderId)+ "\n" +
            "    ban: " + toIndentedString(ban)+ "\n" +
            '}';
    }
}
