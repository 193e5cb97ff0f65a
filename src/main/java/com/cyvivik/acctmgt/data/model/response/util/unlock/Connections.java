/*
 * Holds one flag per connection type, all set by the constructor and read through is-getters. The
 * fields are neither private nor final, so code in this package can change them after
 * construction. Names for 3G, 4G and 5G begin with an underscore because a Java identifier cannot
 * start with a digit.
 */
package com.cyvivik.acctmgt.data.model.response.util.unlock;

public class Connections {
    boolean GPRS;
    boolean EDGE;
    boolean _3G;
    boolean _4G;
    boolean LTE;
    boolean _5G;
    boolean Volte;
    boolean HotSpot;

    /**
     * The parameters volte and hotSpot are assigned to the fields Volte and HotSpot. The other six
     * parameters share their field names exactly.
     */
    public Connections(boolean GPRS, boolean EDGE, boolean _3G, boolean _4G, boolean LTE, boolean _5G, boolean volte, boolean hotSpot) {
        this.GPRS = GPRS;
        this.EDGE = EDGE;
        this._3G = _3G;
        this._4G = _4G;
        this.LTE = LTE;
        this._5G = _5G;
        this.Volte = volte;
        this.HotSpot = hotSpot;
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
