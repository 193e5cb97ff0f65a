/*
 * Bootstraps shared app state: the constructor checks its arguments and stores them in static
 * fields, which every later instance overwrites. It then runs a start-up pipeline through a
 * ClientState built on this object: pick a logger, run the initializer list, maybe start a
 * repeating scanner timer, and install the universal log supporter. Subclasses shape this by
 * overriding loadLogger, LoadInitializers, LoadScanner, LoadCleaners and getScannerPeriod, all
 * called from the constructor. onCleanApp is the teardown step: it cancels the timer through
 * cleaners and empties the shared lists.
 */
package com.att.halox.common.base;

import app.helpers.RepositoryModule;

import app.signals.ErrorConsumer;

import network.Logger2;

import app.timer.ClientState;

import app.codec.ByteStringCodec;

import app.listener2.StatusListener2;

import app.timer.CleanupTask;

import app.timer.Initializable;

import timer.TimerCleaner;

import android.content.Context;

import com.att.halox.common.beans.HaloAppInfor;
import com.att.halox.common.beans.ProjectId;
import com.att.jallefen.common.beans.XEnv;
import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.XConfig;
import com.att.halox.common.core.FireBaseNotificationListener;
import com.att.halox.common.core.XLogger;
import com.att.halox.common.utils.DebugEndPointPluginInitializer;
import com.att.halox.common.utils.DefaultPluginRunner;
import com.att.halox.common.utils.PluginManagerInitializer;
import com.att.halox.common.utils.XEnvManager;
import com.att.halox.common.utils.inits.AppCrashLogColloector;
import com.att.halox.common.utils.inits.DeviceStatistic;
import com.att.halox.common.utils.inits.HaloXRSAInitializer;
import com.att.halox.common.utils.inits.JalleFenRemoteConfigInitializer;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;

import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

public abstract class JalleFenCommonCore {
    protected Context mContext;
    /**
     * Static loggers are shared by every instance; logProvider is handed to UniversalLogHolder at
     * the end of the constructor.
     */
    public static Logger2 yeslog = new ErrorConsumer(5);
    public static UniversalLogSupporter logProvider = new ByteStringCodec(5);
    /**
     * Field initializers run before the constructor body, so this default is already set when the
     * constructor calls loadLogger.
     */
    private final StatusListener2 logger = new ValueCallbackAdapter(0);
    public  static XLogger xLogger;
    public static ProjectId mProjectId;
    public static HaloAppInfor haloAppInfor;
    public static XEnv xEnv;
    public static CCLanguage mLanguage;
    public  static XConfig myXconfig;
    public  static FireBaseNotificationListener fireBaseNotificationListener;
    private ClientState myTListener;

    public JalleFenCommonCore(Context context, ProjectId projectId, XEnv xEnv, XLogger logger, CCLanguage mLanguage,XConfig xConfig){
        // A null projectId fails fast before any static field is touched; the other arguments fall
        // back to defaults or are stored as given.
        if (projectId == null) {
            throw new IllegalArgumentException("invalid ProjectId!");
        }
        JalleFenCommonCore.xLogger = logger;
        JalleFenCommonCore.mProjectId=projectId;
        if (mLanguage == null)
            JalleFenCommonCore.mLanguage = CCLanguage.EN;
        else{
            JalleFenCommonCore.mLanguage = mLanguage;
        }
        JalleFenCommonCore.xEnv = xEnv;
        // A null environment becomes CT before XEnvManager persists it on the next line, so the
        // default is what gets saved.
        if (JalleFenCommonCore.xEnv == null) JalleFenCommonCore.xEnv = XEnv.CT;
        JalleFenCommonCore.myXconfig = xConfig;
        XEnvManager.SaveUpdateCurrentXEnv(context, JalleFenCommonCore.xEnv);
        // The client id reaches the ParameterConfig preferences only when xConfig, its
        // appInformation and context are all non-null; apply() writes asynchronously.
        if (xConfig!=null && xConfig.appInformation() !=null)
            if(context!=null)
            context.getSharedPreferences("ParameterConfig",Context.MODE_PRIVATE).edit()
                    .putString("current_clientID", xConfig.appInformation().getClient_id()).apply();

        mContext = context;

      myTListener  =  new ClientState(this);
        JalleFenCommonCore core = myTListener.core;
        // loadLogger is overridable and runs inside this constructor, so a subclass override sees
        // its own fields not yet initialized; a null result falls back to RepositoryModule(3).
        StatusListener2 loadedLogger = core.loadLogger();
        myTListener.listener = loadedLogger;
        if (loadedLogger == null) {
            myTListener.listener = new RepositoryModule(3);
        }
        LinkedList<Initializable> initializers = myTListener.requests;
        // The hook fills the ClientState request list; the default adds seven initializers, which
        // then run in insertion order.
        core.LoadInitializers(initializers);
        myTListener.listener.onSuccess("initializers:" + initializers);
        if (initializers != null && initializers.size() > 0) {
            myTListener.listener.onSuccess("initializers length:" + initializers.size());
            for (Initializable initializer : initializers) {
                if (initializer == null) {
                    myTListener.listener.onSuccess("initializer is null!");
                    continue;
                }
                myTListener.listener.onSuccess("invoking initializer:" + initializer);
                // A failing initializer is logged and the loop goes on, so one bad initializer
                // stops neither the rest nor the constructor.
                try {
                    initializer.onInit(context);
                } catch (Exception e) {
                    myTListener.listener.onError("Error happen when invoking initializer:" + initializer + ",error is:" + e.getMessage());
                }
                myTListener.listener.onSuccess("invoking initializer:" + initializer + " done!");
            }
        }
        LinkedList<Object> scanners = myTListener.callbacks;
        // The default LoadScanner adds nothing, so no timer starts unless a subclass supplies
        // scanners.
        core.LoadScanner(scanners);
        myTListener.listener.onSuccess("scanners:" + scanners);
        // the scanner timer is started only once: after 3s, then every period (15s by default)
        if (myTListener.running && scanners != null && scanners.size() > 0) {
            // Clearing running before scheduling keeps a second timer from being started on this
            // ClientState.
            myTListener.running = false;
            myTListener.listener.onSuccess("scanners size:" + scanners.size());
            myTListener.timer = new Timer();
            long scannerPeriod = core.getScannerPeriod();
            // Example: getScannerPeriod returning 0 or -1 gives a period of 15000; returning 5000
            // gives 5000.
            long period = scannerPeriod <= 0L ? 15000L : scannerPeriod;
            myTListener.timer.schedule(new CleanupTask(myTListener, 0), 3000L, period);
        }
        UniversalLogHolder.setLogSupporter(logProvider);
    }

    public  void  onCleanApp(){
        ClientState myTListener = this.myTListener;
        LinkedList<TimerCleaner> cleaners = myTListener.responses;
        // A TimerCleaner for this state is added before the hook, so the scanner timer gets
        // cancelled even when a subclass adds no cleaners.
        cleaners.add(new TimerCleaner(myTListener));
        myTListener.core.LoadCleaners(cleaners);
        myTListener.listener.onSuccess("cleaners:" + cleaners);
        if (cleaners != null && cleaners.size() > 0) {
            myTListener.listener.onSuccess("cleaners length:" + cleaners.size());
            for (TimerCleaner cleaner : cleaners) {
                if (cleaner == null) {
                    myTListener.listener.onSuccess("cleaner is null!");
                    continue;
                }
                myTListener.listener.onSuccess("invoking cleaner:" + cleaner);
                try {
                    // stops the scanner timer
                    ClientState state = cleaner.clientState;
                    Timer timer = state.timer;
                    if (timer != null) {
                        timer.cancel();
                        // Nulling the field after cancel means a second onCleanApp finds no timer
                        // to cancel.
                        state.timer = null;
                    }
                } catch (Exception e) {
                    myTListener.listener.onError("Error happen when invoking cleaner:" + cleaner + ",error is:" + e.getMessage());
                }
                myTListener.listener.onSuccess("invoking cleaner:" + cleaner + " done!");
            }
        }
        // The lists are emptied after the loop, so a later onCleanApp builds its cleaner list from
        // scratch instead of re-running old entries.
        myTListener.requests.clear();
        cleaners.clear();
        myTListener.callbacks.clear();
    }


    public StatusListener2 loadLogger(){
        return logger;
    }

    public void LoadInitializers(List<Initializable> requests) {
        requests.add(new AppCrashLogColloector());
        requests.add(new PluginManagerInitializer());
        requests.add(new DebugEndPointPluginInitializer());
        requests.add(new DefaultPluginRunner());
        requests.add(new JalleFenRemoteConfigInitializer());
        requests.add(new HaloXRSAInitializer());
        requests.add(new DeviceStatistic());
    }

    public  void  LoadScanner(List<Object> callbacks){

    }

    public  void  LoadCleaners(List<TimerCleaner> responses){

    }



    /**
     * Zero or a negative value makes the constructor use its 15-second default.
     */
    public  long getScannerPeriod(){
        return  0L;
    }

}
