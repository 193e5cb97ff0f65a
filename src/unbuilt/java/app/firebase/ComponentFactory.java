/*
 * Component factory whose kind, fixed at construction, picks what create returns. Kinds 0, 1 and 2
 * delegate to FirebasePerfRegistrar, RemoteConfigRegistrar and FirebaseMessagingRegistrar with the
 * stored key. Any other kind builds a PluginController from dependencies looked up in the request.
 */
package app.firebase;

import android.content.Context;

import app.dispatch.AppInstance;
import app.jallefen.plugin.HaloPluginBridge;
import app.jallefen.plugin.PluginController;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import components.ConfigHandler;
import components.QualifiedKey;

import container.CacheRequest;

import info.InfoSource;

import java.util.concurrent.Executor;

public final class ComponentFactory implements ConfigHandler {
    public final int kind;
    public final QualifiedKey container;

    public ComponentFactory(QualifiedKey key, int kind) {
        this.kind = kind;
        this.container = key;
    }

    @Override // components.ConfigHandler
    public final Object create(CacheRequest cacheRequest) {
        switch (this.kind) {
            case 0:
                return FirebasePerfRegistrar.b(this.container, cacheRequest);
            case 1:
                return RemoteConfigRegistrar.a(this.container, cacheRequest);
            case 2:
                return FirebaseMessagingRegistrar.a(this.container, cacheRequest);
            default:
                // The stored key also serves as the qualifier for the executor lookup, and the
                // result is cast to Executor. The plugin bridges are collected as a set, and
                // InfoSource is passed as a provider, not an instance.
                return new PluginController((Context) cacheRequest.get(Context.class), ((AppInstance) cacheRequest.get(AppInstance.class)).getKey(), cacheRequest.getAll(QualifiedKey.of(HaloPluginBridge.class)), cacheRequest.getProvider(InfoSource.class), (Executor) cacheRequest.getQualified(this.container));
        }
    }
}
