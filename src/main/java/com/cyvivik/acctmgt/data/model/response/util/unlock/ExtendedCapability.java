package com.cyvivik.acctmgt.data.model.response.util.unlock;

/**
 * One extended capability of a device information response.
 */
public class ExtendedCapability {
}
