package com.cyvivik.acctmgt.data.network.onlineadapter.model;

/**
 * Model part of a backend response or request; its users hold it as a type only.
 */
public class DeviceCompatibilityExtendedCapabilitiesProperty {
}
