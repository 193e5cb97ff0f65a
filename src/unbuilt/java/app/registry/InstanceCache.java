/*
 * Cache that creates one KeyedClient per key the first time it is asked for and returns that same
 * instance afterward.
 */
package app.registry;

import android.content.Context;

import client.KeyedClient;

import java.util.HashMap;

import provider.LazyProvider;

public final class InstanceCache {
    public final LazyProvider provider;
    public final HashMap instances = new HashMap();

    public InstanceCache(Context context, LazyProvider lazyProvider) {
        this.provider = lazyProvider;
    }

    /**
     * synchronized stops two threads from creating separate clients for the same key.
     */
    public final synchronized KeyedClient getOrCreate(String key) {
        if (!this.instances.containsKey(key)) {
            this.instances.put(key, new KeyedClient(this.provider, key));
        }
        return (KeyedClient) this.instances.get(key);
    }
}
