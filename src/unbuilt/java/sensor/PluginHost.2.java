package sensor;

import com.att.halox.common.bridge.BridgeReflect;
import com.att.halox.common.core.PluginDiscoveryListener;
import com.google.android.gms.internal.gtm.o0;
import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.dalvarel.IProtocol.bridge.IPlugin;
import java.io.File;
import java.util.HashMap;

// Piece of PluginHost: the first commit's cases and members that the built PluginHost leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 27-27
public final class PluginHost implements B9.p_2, reactive.CallAdapter, PluginDiscoveryListener, host.HostService, com.google.gson.internal.ObjectConstructor, logging.LogTarget, config.ConfigHandler, lifecycle.ListenerRegistry, analytics.SignalProvider
// first commit lines 56-96
    @Override
    public Object get()
    {
        // Types 12 to 18 each read one value, and any other type takes the default branch. Each
        // branch first calls get() on one holder and discards the result.
        switch (type)
        {
            case 12:
                k4_2.b.get();
                return (Boolean) m4_2.e.a();

            case 13:
                A3_2.b.get();
                return (Boolean) C3_2.b.a();

            case 14:
                d3_2.b.get();
                // Narrowing keeps only the low 32 bits, so 4294967297L becomes 1.
                return (int) ((Long) f3_2.p.a()).longValue();

            case 15:
                d3_2.b.get();
                return (Long) f3_2.C.a();

            case 16:
                d3_2.b.get();
                return (Long) f3_2.e.a();

            case 17:
                d3_2.b.get();
                return (String) f3_2.G.a();

            case 18:
                k4_2.b.get();
                return (Boolean) m4_2.b.a();

            default:
                r4_2.b.get();
                return (Boolean) t4_2.c.a();
        }
    }
// first commit lines 100-209
    {
        com.att.halox.common.utils.e_2.a.put(reflect.getPlugin_id(), reflect);
    }

    @Override
    public void onXPluginFound(IPlugin plugin)
    {
        com.att.halox.common.utils.e_2.b.put(plugin.PluginID(), plugin);
    }

    @Override
    public Object call(Object value)
    {
        // A value of another type throws ClassCastException. The same object is returned
        // unchanged.
        ui.ComposeClickHandler composeClickHandler = (ui.ComposeClickHandler) value;
        app.error.SignalRegistry.instance.current();
        return composeClickHandler;
    }

    @Override
    public void addListener(lifecycle.StartListener listener)
    {
        // The listener is started at once and not stored, so removeListener has nothing to undo.
        listener.onStart();
    }

    @Override
    public void removeListener(lifecycle.StartListener listener)
    {
    }

    /**
     * The writer is ignored, so nothing is kept for any key.
     */
    @Override
    public void putFile(cache.CacheKey key, storage.EntryWriter writer)
    {
    }

    @Override
    public File getFile(cache.CacheKey key)
    {
        // Always a miss, because putFile stores nothing.
        return null;
    }

    @Override
    public Object construct()
    {
        // Gson's LinkedTreeMap iterates in insertion order.
        return new com.google.gson.internal.LinkedTreeMap<>(true);
    }

    @Override
    public int getLevel()
    {
        return 3;
    }

    @Override
    public Object build(loader.LoaderRegistry registry)
    {
        // Builds a new instance on each call and never reads the registry.
        return new component.ComponentType();
    }

    @Override
    public void logInfo(String message)
    {
        o0.i(message);
    }

    @Override
    public void logError(String message)
    {
        o0.E(message);
    }

    @Override
    public Object k(B9.k accessor)
    {
        return (B9.q_2) accessor.h(this);
    }

    public state.SharedState getSharedState()
    {
        state.SharedState shared = state.SharedState.instance;
        // The null check is repeated under the lock so a thread that waited does not overwrite an
        // instance created meanwhile.
        if (shared == null)
        {
            synchronized (this)
            {
                shared = state.SharedState.instance;
                if (shared == null)
                {
                    shared = new state.SharedState();
                    state.SharedState.instance = shared;
                }
            }
        }

        return shared;
    }

    public static PluginHost instance;

    public final int type;
}
