/*
 * Wraps an object in a dynamic proxy that caches Observable results per method and argument set,
 * according to the Cache annotations on the object's interfaces. The constructor sorts annotated
 * interface methods into the store's hard, soft and break sets. On each call, invoke first runs
 * the real method, then either returns the stored value as a single-item Observable or chains a
 * map that stores each emitted value. Soft entries are served only while their flag in the store
 * is true, and calling a break method sets those flags false and resets every presenter's render
 * state. All state lives in the shared CacheStore, so proxies on one store see each other's
 * entries.
 */
package com.cyvivik.acctmgt.data.network.util;

import session.SessionStore;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Set;

import rx.internal.util.ScalarSynchronousObservable;

import rx.Observable;

import rx.functions.Func1;

public class ObservableCache implements InvocationHandler {
    private static final String TAG = "ObservableCache";

    private CacheStore cacheStore;
    private Object obj;
    private Set<Method> hardCachedMethods;
    private Set<Method> breakCacheMethods;
    private Set<Method> softCachedMethods;
    private Map<String, Object> softCachedItems;
    private Map<String, Object> hardCachedItems;
    private Map<String, Boolean> softCacheStates;
    /**
     * Supplies the subscribe-on and observe-on schedulers applied to every Observable that gets a
     * caching map.
     */
    private SessionStore schedulerHelper = new SessionStore();

    /**
     * Creates an observable cache class instance.
     *
     * @param obj
     */
    public ObservableCache(Object obj, CacheStore store) {
        this.obj = obj;
        this.cacheStore = store;

        // These are the store's live collections, so the additions below land in the store itself.
        hardCachedMethods = store.getHardCacheMethods();
        softCachedMethods = store.getSoftCacheMethods();
        breakCacheMethods = store.getBreakCacheMethods();
        hardCachedItems = store.getHardCachedItems();
        softCachedItems = store.getSoftCachedItems();
        softCacheStates = store.getCacheStates();

        // getInterfaces lists only interfaces declared directly by obj's class, not those of its
        // superclasses; newInstance proxies the same list.
        Class[] interfacesToProxy = obj.getClass().getInterfaces();
        for (Class interfaceToProxy : interfacesToProxy) {
            // getMethods on an interface also returns methods inherited from superinterfaces, so
            // annotations there are picked up too.
            for (Method method : interfaceToProxy.getMethods()) {
                if (method.isAnnotationPresent(Cache.class)) {
                    // A type string matching none of the three constants falls through every
                    // branch and leaves the method uncached.
                    String type = method.getAnnotation(Cache.class).type();
                    if (type.equals(Cache.HARD)) {
                        hardCachedMethods.add(method);
                    } else if (type.equals(Cache.SOFT)) {
                        softCachedMethods.add(method);
                    } else if (type.equals(Cache.BREAK)) {
                        breakCacheMethods.add(method);
                    }
                }

            }
        }

    }

    /**
     * Key is the method name followed by each non-null argument's hashCode, each after a ':';
     * activityFee with an argument whose hashCode is 42 gives "activityFee:42". Null arguments add
     * nothing.
     */
    private String getMethodSignatureHash(Method method, Object[] args) {
        String signature = method.getName();
        if (args != null) {
            for (Object object : args) {
                if (object != null) {
                    // Arguments whose class does not override hashCode use identity hashes, so a
                    // new but equal object gives a new key and never hits.
                    signature += ":" + object.hashCode();
                }
            }
        }
        return signature;
    }

    /**
     * Proxies every interface obj's class declares directly, so the result can be cast to any of
     * them but not to obj's own class.
     */
    public static Object newInstance(Object obj, CacheStore store) {
        return Proxy.newProxyInstance(obj.getClass().getClassLoader(), obj.getClass().getInterfaces(),
                new ObservableCache(obj, store));
    }

    /**
     * Only flags change; soft values stay in the map until a later emission overwrites them.
     */
    public void breakCache() {
        cacheStore.reRender();
        for(String key : softCacheStates.keySet()){
            softCacheStates.put(key, false);
        }
    }

    @Override
    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        Object result;
        // create a signature as a cache key.
        final String methodSig = getMethodSignatureHash(m, args);
        try {
            // call the method handler as a regular proxy
            result = m.invoke(obj, args);

            if (hardCachedMethods.contains(m)) {
                if (hardCachedItems.containsKey(methodSig)) {
                    // When the live result is an Observable, the stored value is wrapped so
                    // callers still get the type they expect.
                    if (result instanceof Observable) {
                        return ScalarSynchronousObservable.create(hardCachedItems.get(methodSig));
                    } else {
                        return hardCachedItems.get(methodSig);
                    }
                }

                // Only Observable results are cached, and only through the callback storing
                // each emitted value under the key.
                if (result instanceof Observable) {
                    final Observable test = (Observable) result;
                    // Every subscription passes through the map, so the stored value is the last
                    // one emitted; an error skips the map and stores nothing.
                    result = test.subscribeOn(schedulerHelper.getSubscribeOnScheduler())
                        .observeOn(schedulerHelper.getObserveOnScheduler())
                        .map(new Func1() {
                            @Override
                            public Object call(Object o) {
                                hardCachedItems.put(methodSig, o);
                                // pass the result in unchanged
                                return o;
                            }
                        });
                }
            } else if (softCachedMethods.contains(m)) {
                // Each soft key gets its flag alongside its value below, and flags are only ever
                // set false, never removed, so unboxing has a value whenever containsKey passes.
                // Example: after a first call emits under "activityFee:42", a second call with
                // that key returns the stored response at once; after breakCache the flag is false
                // and the call goes out again.
                if (softCachedItems.containsKey(methodSig) && softCacheStates.get(methodSig)) {
                    if (result instanceof Observable) {
                        return ScalarSynchronousObservable.create(softCachedItems.get(methodSig));
                    } else {
                        return softCachedItems.get(methodSig);
                    }
                }

                if (result instanceof Observable) {
                    final Observable test = (Observable) result;
                    result = test.subscribeOn(schedulerHelper.getSubscribeOnScheduler())
                        .observeOn(schedulerHelper.getObserveOnScheduler())
                        .map(new Func1() {
                            @Override
                            public Object call(Object o) {
                                softCachedItems.put(methodSig, o);
                                // Setting the flag to true reopens the entry after a breakCache.
                                softCacheStates.put(methodSig, true);
                                // pass the result in unchanged
                                return o;
                            }
                        });
                }
            } else if (breakCacheMethods.contains(m)) {
               // The break method's own result is returned unchanged; only the reset of soft flags
               // and render states is added.
               breakCache();
            }

        } catch (InvocationTargetException x) {
            // Unwraps the real method's exception so callers see what it threw rather than the
            // reflection wrapper.
            throw x.getTargetException();
        } catch (Exception x) {
            // Other reflection failures are rethrown as RuntimeException keeping only the message,
            // not the original cause.
            throw new RuntimeException("unexpected invocation exception: " +
                    x.getMessage());
        }

        // Without a cache hit this is the raw result, or the Observable wrapped with the caching
        // map.
        return result;
    }
}
