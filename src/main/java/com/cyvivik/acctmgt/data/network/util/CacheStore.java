/*
 * Shared mutable state for ObservableCache: sets of methods per cache type, cached values for hard
 * and soft methods keyed by signature string, a validity flag per soft key, and a render flag per
 * presenter. The getters return the live collections rather than copies, so every ObservableCache
 * built on the same store adds to and reads the same sets and maps.
 */
package com.cyvivik.acctmgt.data.network.util;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CacheStore {
    private static final String TAG = "CacheStore";

    Set<Method> hardCacheMethods = new HashSet<>();
    Set<Method> softCacheMethods = new HashSet<>();
    Set<Method> breakCacheMethods = new HashSet<>();
    Map<String, Object> softCachedItems = new HashMap<>();
    Map<String, Object> hardCachedItems = new HashMap<>();
    Map<String, Boolean> cacheStates = new HashMap<>();

    Map<Object, Boolean> renderStates = new HashMap<>();

    /**
     * Clears stored values but leaves method sets, soft flags and render flags; a leftover true
     * flag is harmless because a soft lookup also needs the value to be present.
     */
    public void clearAllCaches() {
        softCachedItems.clear();
        hardCachedItems.clear();
    }

    public Set<Method> getBreakCacheMethods() {
        return breakCacheMethods;
    }

    public Map<String, Boolean> getCacheStates() {
        return cacheStates;
    }

    public Set<Method> getHardCacheMethods() {
        return hardCacheMethods;
    }

    public Map<String, Object> getHardCachedItems() {
        return hardCachedItems;
    }

    public boolean getRenderState(Object presenter) {
        // A presenter that was never set reads as false.
        return renderStates.get(presenter) != null ? renderStates.get(presenter) : false;
    }

    public Set<Method> getSoftCacheMethods() {
        return softCacheMethods;
    }

    public Map<String, Object> getSoftCachedItems() {
        return softCachedItems;
    }

    /**
     * Sets every presenter already in the map to false; presenters never set stay absent, which
     * getRenderState also reports as false.
     */
    public void reRender() {
        for (Object key : renderStates.keySet()) {
            renderStates.put(key, false);
        }
    }

    /**
     * A null state is stored as given and later read back as false.
     */
    public void setRenderState(Object presenter, Boolean state) {
        renderStates.put(presenter, state);
    }
}
