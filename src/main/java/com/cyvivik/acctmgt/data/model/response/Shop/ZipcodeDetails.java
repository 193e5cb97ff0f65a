/*
 * Holds the single "valid" flag read from a zipcode lookup response, with a getter and setter.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.google.gson.annotations.SerializedName;

public class ZipcodeDetails {
    @SerializedName("valid")
    public boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
