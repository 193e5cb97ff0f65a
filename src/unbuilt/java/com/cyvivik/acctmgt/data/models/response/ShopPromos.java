/*
 * Describes one shop promotion for Gson. Each field's @SerializedName matches its own name, so the
 * JSON keys are amount, code, description and so on. No constructor is declared, so Java supplies
 * a no-argument one and values come from Gson or the setters. The getters and setters read and
 * write the same public fields.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.google.gson.annotations.SerializedName;

public class ShopPromos {

    /**
     * A float, so a JSON number fills it; if the key is missing, the field keeps its default of 0.
     */
    @SerializedName("amount")
    public float amount;

    @SerializedName("code")
    public String code;

    @SerializedName("description")
    public String description;

    @SerializedName("method")
    public String method;

    @SerializedName("name")
    public String name;

    @SerializedName("recurrence")
    public String recurrence;

    @SerializedName("source")
    public String source;

    /**
     * Stored as text, not as a boolean, so callers must interpret its value themselves.
     */
    @SerializedName("stackable")
    public String stackable;

    @SerializedName("subType")
    public String subType;

    public float getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    public String getRecurrence() {
        return recurrence;
    }

    public String getSource() {
        return source;
    }

    public String getStackable() {
        return stackable;
    }

    public String getSubType() {
        return subType;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecurrence(String recurrence) {
        this.recurrence = recurrence;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStackable(String stackable) {
        this.stackable = stackable;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
