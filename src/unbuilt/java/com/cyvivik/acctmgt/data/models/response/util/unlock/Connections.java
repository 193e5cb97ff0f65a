/*
 * Flags for a set of connection types and features, one boolean per type, set once through the
 * constructor and read through is-prefixed getters.
 */
package com.cyvivik.acctmgt.data.models.response.util.unlock;

public class Connections {
    public boolean GPRS;
    public boolean EDGE;
    /**
     * Leading underscores are needed because a Java identifier cannot begin with a digit.
     */
    public boolean _3G;
    public boolean _4G;
    public boolean LTE;
    public boolean _5G;
    public boolean Volte;
    public boolean HotSpot;

    public Connections(boolean GPRS, boolean EDGE, boolean _3G, boolean _4G, boolean LTE, boolean _5G, boolean volte, boolean hotSpot) {
        this.GPRS = GPRS;
        this.EDGE = EDGE;
        this._3G = _3G;
        this._4G = _4G;
        this.LTE = LTE;
        this._5G = _5G;
        // The lower-case parameters differ from the capitalised fields, so no this. prefix is
        // needed for these two assignments.
        Volte = volte;
        HotSpot = hotSpot;
    }

    public boolean isEDGE() {
        return EDGE;
    }

    public boolean isGPRS() {
        return GPRS;
    }

    public boolean isHotSpot() {
        return HotSpot;
    }

    public boolean isLTE() {
        return LTE;
    }

    public boolean isVolte() {
        return Volte;
    }

    public boolean is_3G() {
        return _3G;
    }

    public boolean is_4G() {
        return _4G;
    }

    public boolean is_5G() {
        return _5G;
    }
}
