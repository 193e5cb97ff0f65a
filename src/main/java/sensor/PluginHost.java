/*
 * Stores the plugins that discovery reports in the router's static maps, keyed by plugin id, and
 * picks a media data source for a source type. It also creates the shared state instance on first
 * request, under a class lock so that racing callers end up with one object.
 */
package sensor;

import com.att.halox.common.bridge.BridgeReflect;
import com.att.halox.common.core.PluginDiscoveryListener;
import com.dalvarel.IProtocol.bridge.IPlugin;

import java.util.HashMap;

public final class PluginHost implements PluginDiscoveryListener
{
    public PluginHost(int type)
    {
        this.type = type;
    }

    public static media.source.MediaDataSource create(SourceType sourceType)
    {
        // The switch map turns the enum ordinal into a case number. Mapped value 1 yields a
        // FileCache, and 2 or any other value yields a TaskExecutor.
        switch(media.source.SourceTypeSwitchMap.$SwitchMap$sensor$SourceType[sourceType.ordinal()])
        {
            case 1:
                media.source.FileCache cache = new media.source.FileCache(0);
                media.source.SourceConfig.ensureLoaded();
                // Each cache returned here gets its own new, empty entries map.
                cache.entries = new HashMap();

                return cache;

            case 2:
                return new media.source.TaskExecutor(0);
        }

        return new media.source.TaskExecutor(0);
    }

    @Override
    public void onObjectBasedPluginFound(BridgeReflect reflect)
    {
        // Object-based plugins go to the reflect map and X plugins to the plugins map. Each is
        // keyed by the id the plugin reports.
        com.att.halox.common.utils.JalleFenPluginRouter.reflectPlugins.put(reflect.getPlugin_id(), reflect);
    }

    @Override
    public void onXPluginFound(IPlugin plugin)
    {
        com.att.halox.common.utils.JalleFenPluginRouter.plugins.put(plugin.PluginID(), plugin);
    }

    public state.SharedState getSharedState()
    {
        state.SharedState shared = state.SharedState.instance;
        if (shared == null)
        {
            // Reading the instance again inside the lock keeps a second thread from replacing an
            // instance the first has just stored.
            synchronized (PluginHost.class)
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
