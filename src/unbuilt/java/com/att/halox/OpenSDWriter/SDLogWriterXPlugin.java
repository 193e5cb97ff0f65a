/*
 * Implements a bridge plugin that writes string log data through xLogAgent. runPlugin validates
 * its inputs, caches the first Android Context it receives, checks both external storage
 * permissions, then hands the app ID and text to xLogAgent.processLog. Each outcome is reported as
 * a status string rather than an exception. The install and uninstall hooks do nothing.
 */
package com.att.halox.OpenSDWriter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.att.halox.OpenSDWriter.utils.xLogAgent;
import com.dalvarel.IProtocol.bridge.IPlugin;
import com.dalvarel.IProtocol.bridge.PluginCallBack;

public class SDLogWriterXPlugin implements IPlugin {
    private PluginCallBack pluginCallBack;
    private Context mContext;

    public SDLogWriterXPlugin() {
    }

    @Override
    public String PluginID() {
        return "SDLogWriter";
    }

    @Override
    public void installPlugin() {
    }

    @Override
    public Object runPlugin(String appId, Object objContext, Object objData) {
        if (objData == null) {
            return "SDLogWriter Null!";
        }

        if (objContext == null) {
            return "SDLogWriter Null!";
        }

        // The Context is captured only on the first call that gets past this check; afterwards
        // objContext must merely be non-null, and its type is no longer checked.
        if (mContext == null) {
            if (objContext instanceof Context) {
                mContext = (Context) objContext;
            } else {
                return "context is not Context type ,give up!";
            }
        }

        // Logging to storage requires both read and write permissions.
        boolean neededGranted = (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        // A missing permission returns the same text as a null argument.
        if (!neededGranted) {
            return "SDLogWriter Null!";
        }

        if (objData instanceof String) {
            String data = "" + objData;
            xLogAgent.processLog(mContext, appId, data);
            return "SDLogWriter Done!";
        } else {
            return "data is not String in SDLogWriterXPlugin.runPlugin !";
        }
    }

    @Override
    public void uninstallPlugin() {
    }

}
