package com.cyvivik.acctmgt.data.network.util.base.model;

/**
 * Marker type with no members, used only to tag classes as data.
 */
public interface Data {
    /**
     * This interface is only an empty abstract interface to represent data.
     */
}
