/*
 * Describes a device from a check reply: make, model, the mht string and the flags authorized,
 * lte, volte, ntCompatible, blockedDevice and dataOnly, each read from its JSON key. Getters use
 * the get prefix even for the boolean flags.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;

public class IMEIDetails {

    /**
     * Every flag is a primitive boolean, so a flag absent from the reply reads as false, and a
     * missing authorized looks the same as an explicit false.
     */
    @SerializedName("authorized")
    public boolean authorized;
    @SerializedName("make")
    public String make;
    @SerializedName("mht")
    public String mht;
    @SerializedName("model")
    public String model;
    @SerializedName("lte")
    public boolean lte;
    @SerializedName("volte")
    public boolean volte;
    @SerializedName("ntCompatible")
    public boolean ntCompatible;
    /**
     * The flags are independent: nothing here stops blockedDevice and authorized from both being
     * true, so a caller must decide which one wins.
     */
    @SerializedName("blockedDevice")
    public boolean blockedDevice;
    @SerializedName("dataOnly")
    public boolean dataOnly;

    public boolean getAuthorized() {
        return authorized;
    }

    public boolean getBlockedDevice() {
        return blockedDevice;
    }

    public boolean getDataOnly() {
        return dataOnly;
    }

    public boolean getLte() {
        return lte;
    }

    public String getMake() {
        return make;
    }

    public String getMht() {
        return mht;
    }

    public String getModel() {
        return model;
    }

    public boolean getNtCompatible() {
        return ntCompatible;
    }

    public boolean getVolte() {
        return volte;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public void setBlockedDevice(boolean blockedDevice) {
        this.blockedDevice = blockedDevice;
    }

    public void setDataOnly(boolean dataOnly) {
        this.dataOnly = dataOnly;
    }

    public void setLte(boolean lte) {
        this.lte = lte;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setMht(String mht) {
        this.mht = mht;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNtCompatible(boolean ntCompatible) {
        this.ntCompatible = ntCompatible;
    }

    public void setVolte(boolean volte) {
        this.volte = volte;
    }

}
