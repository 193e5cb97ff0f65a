/*
 * Immutable value holding four connection-capability flags for one device, each set once by the
 * constructor and read through its own getter; DeviceCompatibilityInfoProperty carries one of
 * these as its connections.
 */
package com.cyvivik.acctmgt.data.network.onlineadapter.model;

public class DeviceCompatibilityConnectionsProperty {
    private final boolean gprs;
    private final boolean edge;
    private final boolean lte;
    private final boolean volte;

    public DeviceCompatibilityConnectionsProperty(boolean gprs, boolean edge, boolean lte, boolean volte) {
        this.gprs = gprs;
        this.edge = edge;
        this.lte = lte;
        this.volte = volte;
    }

    public boolean isEdge() {
        return edge;
    }

    public boolean isGprs() {
        return gprs;
    }

    public boolean isLte() {
        return lte;
    }

    public boolean isVolte() {
        return volte;
    }
}
