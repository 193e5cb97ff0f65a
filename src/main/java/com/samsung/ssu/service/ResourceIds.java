/*
 * Holds no members; the private constructor keeps it from being instantiated.
 */
package com.samsung.ssu.service;

public final class ResourceIds {
    private ResourceIds() {
        // Prevent instantiation
    }
}
