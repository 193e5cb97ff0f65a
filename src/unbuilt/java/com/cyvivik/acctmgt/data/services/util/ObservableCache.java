/*
 * Dynamic proxy handler that wraps an object's interface methods with caching driven by the Cache
 * annotation. The constructor sorts annotated methods into the CacheStore's hard, soft and break
 * sets; invoke then calls the real method and, by set membership, either returns a stored value,
 * taps an e_2 result so that each emitted object gets stored, or invalidates soft entries. Hard
 * entries are never invalidated here. Soft entries stay stored but are served only while their
 * flag in softCacheStates is true.
 */
package com.cyvivik.acctmgt.data.services.util;

import app.account.core.data.scheduling.SessionStore;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Set;

import m.e_2;
import m.o.d_2;
import m.p.e.f_2;

public class ObservableCache implements InvocationHandler {
    public static final String TAG = ObservableCache.class.getSimpleName();

    /**
     * The fields below point to the CacheStore's own collections, not copies, so every proxy
     * sharing a store sees the same methods, items and flags.
     */
    public CacheStore cacheStore;
    public Object obj;

    public Set<Method> breakCacheMethods;
    public Set<Method> hardCachedMethods;
    public Set<Method> softCachedMethods;
    public Map<String, Object> hardCachedItems;
    public Map<String, Object> softCachedItems;
    public Map<String, Boolean> softCacheStates;

    public SessionStore schedulerHelper = new SessionStore();

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The key is the method name followed by each non-null argument's hashCode, each after a
        // ':'. For example, get(7, "a") gives "get:7:97". Null arguments add nothing.
        final String methodSig = getMethodSignatureHash(method, args);
        try {
            // The target method runs before any cache lookup, so even a cache hit still executes
            // it and only its result is discarded.
            final Object result = method.invoke(obj, args);
            if (hardCachedMethods.contains(method)) {
                if (hardCachedItems.containsKey(methodSig)) {
                    if (result instanceof e_2) {
                        // On a hit the stored object is wrapped in f_2 when the fresh result is an
                        // e_2; otherwise the stored object is returned as is.
                        return new f_2<>(hardCachedItems.get(methodSig));
                    } else {
                        return hardCachedItems.get(methodSig);
                    }
                } else if (result instanceof e_2) {
                    return ((e_2) result).j(schedulerHelper.getScheduler()).g(schedulerHelper.androidMainThread()).f(new d_2<Object, Object>() {
                        @Override
                        public Object call(Object object) {
                            // Each object passed to this callback replaces the previous one under
                            // the same key, so the last one received is what later hits return.
                            hardCachedItems.put(methodSig, object);
                            return object;
                        }
                    });
                }
            } else if (softCachedMethods.contains(method)) {
                // Within this class item and flag are written together, so the unboxed flag lookup
                // finds a value whenever the item exists.
                if (softCachedItems.containsKey(methodSig) && softCacheStates.get(methodSig)) {
                    if (result instanceof e_2) {
                        return new f_2<>(softCachedItems.get(methodSig));
                    } else {
                        return softCachedItems.get(methodSig);
                    }
                } else if (result instanceof e_2) {
                    return ((e_2) result).j(schedulerHelper.getScheduler()).g(schedulerHelper.androidMainThread()).f(new d_2<Object, Object>() {
                        @Override
                        public Object call(Object object) {
                            softCachedItems.put(methodSig, object);
                            softCacheStates.put(methodSig, true);
                            return object;
                        }
                    });
                }
            } else if (breakCacheMethods.contains(method)) {
                // The break method's own result is still returned after invalidation.
                breakCache();
            }
            return result;
        } catch (InvocationTargetException e) {
            // Unwrapping makes callers see the exception the target threw, not the reflection
            // wrapper.
            throw e.getTargetException();
        } catch (Exception e) {
            // Other reflection failures are rethrown unchecked, keeping only the original message.
            throw new RuntimeException("unexpected invocation exception: " + e.getMessage());
        }
    }

    public ObservableCache(Object obj, CacheStore cacheStore) {
        this.obj = obj;
        this.cacheStore = cacheStore;
        hardCachedMethods = cacheStore.getHardCacheMethods();
        softCachedMethods = cacheStore.getSoftCacheMethods();
        breakCacheMethods = cacheStore.getBreakCacheMethods();
        hardCachedItems = cacheStore.getHardCachedItems();
        softCachedItems = cacheStore.getSoftCachedItems();
        softCacheStates = cacheStore.getCacheStates();
        // getInterfaces lists only interfaces the concrete class declares itself, so annotations
        // on interfaces implemented by a superclass are not registered. Type values other than the
        // three constants are ignored.
        for (Class clazz : obj.getClass().getInterfaces())
            for (Method method : clazz.getMethods())
                if (method.isAnnotationPresent(Cache.class)) {
                    Cache cacheAnnotation = method.getAnnotation(Cache.class);
                    if (cacheAnnotation.type().equals(Cache.HARD))
                        hardCachedMethods.add(method);
                    else if (cacheAnnotation.type().equals(Cache.SOFT))
                        softCachedMethods.add(method);
                    else if (cacheAnnotation.type().equals(Cache.BREAK))
                        breakCacheMethods.add(method);
                }
    }

    /**
     * Because nulls add nothing and only hash codes are used, get(null, 5) and get(5, null) both
     * give "get:5", and unequal arguments with equal hash codes share one entry.
     */
    private String getMethodSignatureHash(Method method, Object[] args) {
        String output = "";
        output += method.getName();
        if (args != null) {
            for (Object arg : args) {
                if (arg != null)
                    output += ":" + arg.hashCode();
            }
        }
        return output;
    }

    public static Object newInstance(Object obj, CacheStore cacheStore) {
        // The proxy implements the same directly declared interfaces, so callers cast it to one of
        // those.
        return Proxy.newProxyInstance(obj.getClass().getClassLoader(), obj.getClass().getInterfaces(), new ObservableCache(obj, cacheStore));
    }

    public void breakCache() {
        // Clears every presenter's render flag and marks every soft key stale, leaving hard items
        // and all stored objects in place.
        cacheStore.reRender();
        for (String methodSig : softCacheStates.keySet())
            softCacheStates.put(methodSig, false);
    }
}
