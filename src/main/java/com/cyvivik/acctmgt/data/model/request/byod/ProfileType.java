/*
 * Lists three profile kinds, each of which Gson writes as its own upper-case name.
 */
package com.cyvivik.acctmgt.data.model.request.byod;

import com.google.gson.annotations.SerializedName;

public enum ProfileType {
    @SerializedName("RECURRING")
    RECURRING,
    @SerializedName("ONETIME")
    ONETIME,
    @SerializedName("VAULT")
    VAULT
}
