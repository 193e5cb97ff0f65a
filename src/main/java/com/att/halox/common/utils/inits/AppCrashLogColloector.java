/*
 * Startup initializer that works out a crashLog directory path under the app's data folder, keeps
 * it in a field, and logs that it ran.
 */
package com.att.halox.common.utils.inits;

import textutil.StringUtils;

import app.timer.Initializable;

import android.content.Context;

import com.att.halox.common.utils.LogUtils;
import com.dorrira.MyDroidLib.util.JFileKit;

import java.io.File;

public class AppCrashLogColloector implements Initializable{

    private String crashLogSavedDirectoryInSDCard;

    /**
     * The untyped hook requires a Context. Any other object fails the cast with a
     * ClassCastException.
     */
    @Override
    public void onInit(Object o){
        onInit((Context) o);
    }

    public void onInit(final Context ctx) {
        // The path is built only while the field is empty, so repeated calls keep the first
        // result. A missing trailing separator is added first, so /data/x becomes
        // /data/x/crashLog/.
        if (StringUtils.isEmpty(crashLogSavedDirectoryInSDCard)) {
            String p = JFileKit.getDataFolderPath(ctx);
            if (!p.endsWith(File.separator)) {
                p += File.separator;
            }
            crashLogSavedDirectoryInSDCard = p + "crashLog" + File.separator;
        }
        LogUtils.d("JalleFenRemoteConfigInitializer", "in AppCrashLogColloector.onInit() ...   ");

    }
}
