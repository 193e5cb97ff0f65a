/*
 * Holds three values, a Boolean flag and the ctn and pin strings, as a data object that Gson maps
 * to and from JSON through @SerializedName keys matching the field names. Each field has a chained
 * setter returning this, a getter and a plain setter, and equals, hashCode and toString all cover
 * the same three fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PinUpdate {
    /**
     * Boxed Boolean, so an absent key leaves null rather than false; the getter is
     * isChangePinDueToOtp.
     */
    @SerializedName("changePinDueToOtp")
    private Boolean changePinDueToOtp = null;

    @SerializedName("ctn")
    private String ctn = null;

    @SerializedName("pin")
    private String pin = null;

    public PinUpdate changePinDueToOtp(Boolean changePinDueToOtp) {
        this.changePinDueToOtp = changePinDueToOtp;
        return this;
    }

    public Boolean isChangePinDueToOtp() {
        return changePinDueToOtp;
    }

    public void setChangePinDueToOtp(Boolean changePinDueToOtp) {
        this.changePinDueToOtp = changePinDueToOtp;
    }

    public PinUpdate ctn(String ctn) {
        this.ctn = ctn;
        return this;
    }

    public String getCtn() {
        return ctn;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    /**
     * Stores the string as given; nothing here checks its length or characters.
     */
    public PinUpdate pin(String pin) {
        this.pin = pin;
        return this;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact runtime class, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PinUpdate pinUpdate = (PinUpdate) o;
        // Null-safe comparison of all three fields; two objects with every field null are equal.
        return Objects.equals(this.changePinDueToOtp, pinUpdate.changePinDueToOtp) &&
                Objects.equals(this.ctn, pinUpdate.ctn) &&
                Objects.equals(this.pin, pinUpdate.pin);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, keeping equal objects' hash codes equal.
        return Objects.hash(changePinDueToOtp, ctn, pin);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PinUpdate {\n");
        
        sb.append("    changePinDueToOtp: ").append(toIndentedString(changePinDueToOtp)).append("\n");
        sb.append("    ctn: ").append(toIndentedString(ctn)).append("\n");
        sb.append("    pin: ").append(toIndentedString(pin)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as the word null; embedded newlines gain four spaces of indent.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
