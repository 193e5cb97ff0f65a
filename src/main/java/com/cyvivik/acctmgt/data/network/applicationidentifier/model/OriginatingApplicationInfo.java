package com.cyvivik.acctmgt.data.network.applicationidentifier.model;

/**
 * The application an experience event comes from: its name and version.
 */
public class OriginatingApplicationInfo {

    private final String name;
    private final String version;

    public OriginatingApplicationInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
