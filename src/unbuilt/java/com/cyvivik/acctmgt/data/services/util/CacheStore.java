/*
 * Holds the state that ObservableCache proxies share: annotated method sets, hard and soft item
 * maps keyed by call signature, soft freshness flags and per-presenter render flags. The getters
 * return the live collections, so proxies built on one store mutate a single common cache, and
 * invalidation flips flags rather than removing items.
 */
package com.cyvivik.acctmgt.data.services.util;

import app.account.core.presenter.BasePresenter;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CacheStore {

    public static final String TAG = "CacheStore";

    public Set<Method> hardCacheMethods = new HashSet<>();
    public Set<Method> softCacheMethods = new HashSet<>();
    public Set<Method> breakCacheMethods = new HashSet<>();
    public Map<String, Object> softCachedItems = new HashMap<>();
    public Map<String, Object> hardCachedItems = new HashMap<>();
    public Map<String, Boolean> cacheStates = new HashMap<>();
    public Map<BasePresenter, Boolean> renderStates = new HashMap<>();

    /**
     * Only the two item maps are emptied; method sets, cacheStates and renderStates keep their
     * entries, so a soft key whose item is gone fails containsKey before its flag is read.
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

    /**
     * A presenter never registered counts as not rendered.
     */
    public boolean getRenderState(BasePresenter basePresenter) {
        Boolean renderState = renderStates.get(basePresenter);
        if (renderState != null) {
            return renderState;
        }
        return false;
    }

    public Set<Method> getSoftCacheMethods() {
        return softCacheMethods;
    }

    public Map<String, Object> getSoftCachedItems() {
        return softCachedItems;
    }

    public void reRender() {
        // Putting over existing keys is not a structural change to a HashMap, so writing while
        // iterating keySet does not throw ConcurrentModificationException.
        for (BasePresenter basePresenter : renderStates.keySet()) {
            renderStates.put(basePresenter, Boolean.FALSE);
        }
    }

    public void setRenderState(BasePresenter basePresenter, Boolean renderState) {
        renderStates.put(basePresenter, renderState);
    }
}
