/*
 * Carries a consent update: a consent UUID, a decision, a ban, a single ctn or a list of ctns, an
 * orderId and free-form string details, each bound to a JSON key by Gson's SerializedName. Fields
 * are set through fluent methods that return this or through void setters. The list and the map
 * also have item adders that create the collection on first use. equals, hashCode and toString
 * cover all seven fields in the same order.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class UpdateConsentRequest {
    @SerializedName("consentId")
    private UUID consentId = null;
    @SerializedName("consentDecision")
    private ConsentDecision consentDecision = null;
    @SerializedName("ban")
    private String ban = null;
    /**
     * ctn, ctns and additionalDetails have no initializer but still default to null, which is the
     * state the lazy adders below test for.
     */
    @SerializedName("ctn")
    private String ctn;
    @SerializedName("ctns")
    private List<String> ctns;
    @SerializedName("orderId")
    private String orderId = null;
    @SerializedName("additionalDetails")
    private Map<String, String> additionalDetails;

    /**
     * Turns a field into text for toString: null prints as null, and every line after the first
     * moves four spaces right, so a list or map that spans lines stays under its label.
     */
    private String toIndentedString(Object paramObject) {
        if (paramObject == null) {
            return "null";
        }
        return paramObject.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList only when ctns is null, then appends; duplicates and null items are
     * kept. Example: on a fresh request, addCtnsItem("x") then addCtnsItem("y") leaves ctns as [x,
     * y].
     */
    public UpdateConsentRequest addCtnsItem(String ctnsItem) {
        if (this.ctns == null) {
            this.ctns = new ArrayList();
        }
        this.ctns.add(ctnsItem);
        return this;
    }

    /**
     * Stores the caller's map reference itself, so later putAdditionalDetailsItem calls write into
     * that same map.
     */
    public UpdateConsentRequest additionalDetails(Map<String, String> additionalDetails) {
        this.additionalDetails = additionalDetails;
        return this;
    }

    public UpdateConsentRequest ban(String ban) {
        this.ban = ban;
        return this;
    }

    public UpdateConsentRequest consentDecision(ConsentDecision consentDecision) {
        this.consentDecision = consentDecision;
        return this;
    }

    public UpdateConsentRequest consentId(UUID consentId) {
        this.consentId = consentId;
        return this;
    }

    public UpdateConsentRequest ctn(String ctn) {
        this.ctn = ctn;
        return this;
    }

    /**
     * Stores the given list itself; later addCtnsItem calls append to it, and passing null makes
     * the next addCtnsItem start a fresh ArrayList.
     */
    public UpdateConsentRequest ctns(List<String> ctns) {
        this.ctns = ctns;
        return this;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        // Exact class comparison keeps subclass instances from ever equalling this type.
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        paramObject = (UpdateConsentRequest) paramObject;
        // True only when all seven fields match under Objects.equals, where two nulls are equal
        // and the list and map compare by content.
        return !((!Objects.equals(this.consentId, ((UpdateConsentRequest) paramObject).consentId)) || (!Objects.equals(this.consentDecision, ((UpdateConsentRequest) paramObject).consentDecision)) || (!Objects.equals(this.ban, ((UpdateConsentRequest) paramObject).ban)) || (!Objects.equals(this.ctn, ((UpdateConsentRequest) paramObject).ctn)) || (!Objects.equals(this.ctns, ((UpdateConsentRequest) paramObject).ctns)) || (!Objects.equals(this.orderId, ((UpdateConsentRequest) paramObject).orderId)) || (!Objects.equals(this.additionalDetails, ((UpdateConsentRequest) paramObject).additionalDetails)));
    }

    public Map<String, String> getAdditionalDetails() {
        return this.additionalDetails;
    }

    public String getBan() {
        return this.ban;
    }

    public ConsentDecision getConsentDecision() {
        return this.consentDecision;
    }

    public UUID getConsentId() {
        return this.consentId;
    }

    public String getCtn() {
        return this.ctn;
    }

    public List<String> getCtns() {
        return this.ctns;
    }

    public String getOrderId() {
        return this.orderId;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping equal requests at equal hash codes.
        return Objects.hash(new Object[]{this.consentId, this.consentDecision, this.ban, this.ctn, this.ctns, this.orderId, this.additionalDetails});
    }

    public UpdateConsentRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Creates a HashMap on first use, then puts the pair; a repeated key overwrites its value.
     * Example: putting ("k", "one") then ("k", "two") leaves k mapped to two.
     */
    public UpdateConsentRequest putAdditionalDetailsItem(String key, String value) {
        if (this.additionalDetails == null) {
            this.additionalDetails = new HashMap();
        }
        this.additionalDetails.put(key, value);
        return this;
    }

    public void setAdditionalDetails(Map<String, String> additionalDetails) {
        this.additionalDetails = additionalDetails;
    }

    public void setBan(String ban) {
        this.ban = ban;
    }

    public void setConsentDecision(ConsentDecision consentDecision) {
        this.consentDecision = consentDecision;
    }

    public void setConsentId(UUID consentId) {
        this.consentId = consentId;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setCtns(List<String> ctns) {
        this.ctns = ctns;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class UpdateConsentRequest {\n");
        stringBuilder.append("    consentId: ").append(toIndentedString(this.consentId)).append("\n");
        stringBuilder.append("    consentDecision: ").append(toIndentedString(this.consentDecision)).append("\n");
        stringBuilder.append("    ban: ").append(toIndentedString(this.ban)).append("\n");
        stringBuilder.append("    ctn: ").append(toIndentedString(this.ctn)).append("\n");
        stringBuilder.append("    ctns: ").append(toIndentedString(this.ctns)).append("\n");
        stringBuilder.append("    orderId: ").append(toIndentedString(this.orderId)).append("\n");
        stringBuilder.append("    additionalDetails: ").append(toIndentedString(this.additionalDetails)).append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
