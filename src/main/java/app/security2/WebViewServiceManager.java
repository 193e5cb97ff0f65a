/*
 * Keeps the state for a background web view service (an app id and key, the current key, a URL, a
 * URL list, a numeric state and an enabled flag) and starts CYFWebViewService through the
 * Application when it is not already running. The constructor and initialize store the credentials
 * and call launchService, which starts the service and then posts an ActionRunner on the
 * main-thread handler ten seconds later. Start failures go to restartService, which cancels that
 * pending follow-up, passes 16 to k.a.s and calls scheduleStart to post a fresh SessionStarter.
 * setUrl validates the URL and then calls startGuard, while reset and release clear the URL data
 * and cancel the worker. Every method catches its own exceptions and logs them, and most also pass
 * them to ErrorReporter.
 */
package app.security2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.task.ActionRunner;
import com.lormeto.cyfsecurity.CYFWebViewService;
import com.lormeto.cyfsecurity.k;
import logging.Logger2;

public final class WebViewServiceManager {
    /**
     * Class.toString gives the text "class " followed by the fully qualified name, and every log
     * line in this class uses it as its tag.
     */
    public static final String tag = WebViewServiceManager.class.toString();

    public Application app = null;
    public String appId;
    public String appKey;
    public String currentKey;
    public String url;
    public String[] urlList;
    public int state;
    /**
     * getUrl reads this flag, so a false value makes getUrl return null and isReady return false
     * even when a URL is stored.
     */
    public Boolean enabled = true;
    public Listener callback = null;
    /**
     * Bound to the main looper, so both the ten-second follow-up and the SessionStarter run on the
     * main thread.
     */
    final public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read and cleared only inside synchronized(lock) in cancelWorker.
     */
    public TaskHandle worker = null;
    public final Object lock = new Object();
    /**
     * Holds the follow-up posted by launchService so that cancelRetry can remove it from the
     * handler before it fires.
     */
    public ActionRunner retryTask;
    /**
     * Holds the task last posted by scheduleStart, which removes it before posting a replacement
     * so that only one start is queued.
     */
    public SessionStarter startTask = null;

    /**
     * With a null app this only logs, and every field except the defaults stays unset. A non-null
     * app triggers an immediate launchService.
     */
    public WebViewServiceManager(Application app, String key, String el)
    {
        try{
            if(app == null){
                Logger2.error(tag, StringCodec.decode(""));
            }
            else {
                this.app = app;
                this.appId = key;
                this.appKey = el;
                // Cleared so that isReady stays false until saveKey copies appKey here.
                this.currentKey = null;
                this.launchService();
            }
        }
        catch (Exception t)
        {
            Logger2.error(tag, StringCodec.decode("")+ t.getLocalizedMessage());
            ErrorReporter.report(t);
        }
    }

    // Null is accepted; URLs with any of the rejected markers or longer than 10000 characters are not.
    public static boolean isValidUrl(String url) {
        try {
            // Null counts as valid, so setUrl(null) stores null and runs startGuard instead of
            // calling reset.
            if(url == null) return true;

            if (url.contains(StringCodec.decode("")) ||
                    url.contains(StringCodec.decode("")) ||
                    url.contains(StringCodec.decode("")) ||
                    url.contains(StringCodec.decode(""))) {

                Logger2.warn(tag, StringCodec.decode(""));
                return false;
            }
            // A 10001-character URL is rejected here and a 10000-character one passes.
            if (url.length() > 10000) {
                Logger2.warn(tag, StringCodec.decode(""));
                return false;
            }
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            // Any exception while checking also counts as invalid, which makes setUrl reset the
            // manager.
            return false;
        }
        return true;
    }

    /**
     * Passes code 14 to k.a.s. A failure is logged and reported but is not rethrown.
     */
    public static void reportStatus() {
        try {
            k.a.s(14);
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
    }
    public void startGuard() {
        try {
            SecurityMonitor.getInstance().setReady(true);
        }
        catch (Exception e)
        {
            Logger2.error(tag, StringCodec.decode("")+ e.getMessage());
        }
        // This is a separate try, so a failure in setReady above does not stop the key being
        // saved.
        try {
            saveKey();
            try {
                // Picks one code from k.a.p(): 3 gives 11, 2 gives 10, otherwise a null appKey
                // gives 9. With any other value, 1 is sent and then k.a.A() is called in its own
                // try.
                if (k.a.p() == 3)
                    k.a.s(11);
                else if (k.a.p() == 2)
                    k.a.s(10);
                else if (appKey == null)
                    k.a.s(9);
                else {
                    k.a.s(1);
                    try {
                        k.a.A();
                    } catch (Exception e) {
                        Logger2.error(tag, StringCodec.decode("") + e.getMessage());
                    }
                }

            } catch (Exception e) {
                Logger2.error(tag, StringCodec.decode("") + e.getMessage());
            }
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
    }
    /**
     * Removes the pending follow-up and then drops the reference, so a second call does nothing.
     */
    public void cancelRetry() {
        try {
            if (this.retryTask != null) {
                this.handler.removeCallbacks(this.retryTask);
                this.retryTask = null;
            }
        } catch (Exception t) {
            Logger2.error(tag, "" + t);
            ErrorReporter.report(t);
        }
    }

    public void launchService() {
        try {
            // Both early returns also skip the ten-second follow-up below.
            if (!k.c )
                return;
            else {
                if(isServiceRunning())
                    return;
                else{
                    try {
                        // With no Application the start goes to restartService. Its scheduleStart
                        // then sees the same null app, logs and posts nothing.
                        if (this.app == null) {
                            Logger2.error(tag, StringCodec.decode(""));
                            this.restartService();
                            return;
                        } else {
                            // The extras carry appId, appKey and the build id as a decimal string.
                            Intent intent = new Intent(this.app, CYFWebViewService.class);
                            intent.putExtra(StringCodec.decode(""), this.appId);
                            intent.putExtra(StringCodec.decode(""), this.appKey);
                            intent.putExtra(StringCodec.decode(""), Long.toString(BuildInfo.buildId));
                            this.app.startService(intent);
                        }
                    }
                    catch (Exception e) {
                        Logger2.error(tag, StringCodec.decode("") + e.getLocalizedMessage());
                        ErrorReporter.report(e);
                        this.restartService();
                        return;
                    }

                    // Schedule a follow-up check in 10 seconds.
                    try {
                        // Cancelling first keeps at most one follow-up pending. For example, two
                        // launches 3 seconds apart leave only the second launch's follow-up, which
                        // fires 10 seconds after that launch.
                        this.cancelRetry();
                        this.retryTask = new ActionRunner(this, 15);
                        this.handler.postDelayed(this.retryTask, 10 * 1000);
                    }
                    catch (Exception e)
                    {
                        Logger2.error(tag, ""+ e);
                        ErrorReporter.report(e);
                    }
                }
            }
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
            this.restartService();
        }
    }
    /**
     * Clears SecurityMonitor readiness, then saves the key and sends one code. When connected,
     * k.a.p() of 2 gives 5, 4 gives 7 and any other value gives 8. When not connected, the code is
     * 6.
     */
    public void stopGuard(){
        try {
            SecurityMonitor.getInstance().setReady(false);
        }
        catch (Exception e)
        {
            Logger2.error(tag, StringCodec.decode("")+ e.getMessage());
        }

        try {
            saveKey();
            try {
                if (ConnectivityCheck.isConnected()) {
                    if (k.a.p() == 2)
                        k.a.s(5);
                    else if (k.a.p() == 4)
                        k.a.s(7);
                    else
                        k.a.s(8);
                } else
                    k.a.s(6);
            }
            catch (Exception e)
            {
                Logger2.error(tag, StringCodec.decode("")+ e.getMessage());
            }
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
    }

    public void saveKey() {
        try {
            // Copied even when appKey is null, so a null appKey also leaves currentKey null and
            // isReady false.
            this.currentKey = this.appKey;
            if (null != this.appKey) {
                try {
                    // Only TextHelper.digestHex of the key goes to preferences, not the key
                    // itself. A null digest skips the write.
                    String p = TextHelper.digestHex(this.appKey);
                    if(null != p)
                    {
                        final PreferenceHolder pref = PreferenceHolder.instance;
                        // Locking on the shared PreferenceHolder instance serializes this edit
                        // with any other code that locks the same object. apply() writes to disk
                        // asynchronously.
                        synchronized (pref) {
                            try {
                                SharedPreferences preferences = pref.getPreferences();
                                if (null != preferences) {
                                    preferences.edit().putString(StringCodec.decode(""), p).apply();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    Logger2.error(tag, StringCodec.decode("")+ e.getMessage());
                }
            }
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
    }

    /**
     * Works like the constructor but leaves currentKey as it was, so an earlier saveKey still
     * counts for isReady.
     */
    public void initialize(Application app, String key, String el) {
        try{
            if(app == null){
                Logger2.error(tag, StringCodec.decode(""));
            }
            else {
                this.app = app;
                this.appId = key;
                this.appKey = el;
                this.launchService();
            }
        }
        catch (Exception t)
        {
            Logger2.error(tag, StringCodec.decode("")+ t.getLocalizedMessage());
            ErrorReporter.report(t);
        }
    }
    /**
     * Returns the stored URL only while enabled is true, and null otherwise.
     */
    public final String getUrl() {
        String data = null;
        try {
            if (this.enabled == true)
                data = this.url;
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
        return data;
    }
    public final String[] getUrlList() {
        String[] data = null;
        try {
            data = this.urlList;
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
        return data;
    }
    public final Integer getState(){
        // Starts at 0, so the method returns 0 if reading the field fails.
        Integer data = 0;
        try {
            data = this.state;
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
        return data;
    }
    public final String getCurrentKey() {
        String data = null;
        try {
            data = this.currentKey;
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
        return data;
    }
    /**
     * True only when both currentKey and getUrl are non-null. For example, setUrl("a") with a
     * non-null appKey runs startGuard and then saveKey, which makes this true, and a later
     * setEnabled(false) turns it false.
     */
    public final Boolean isReady() {
        Boolean data = false;
        try {
            if (this.currentKey != null && this.getUrl() != null)
                data = true;
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
        return data;
    }

    /**
     * If restartService throws, the catch calls it once more after reporting.
     */
    public final void retry() {
        try {
            Logger2.error(tag, StringCodec.decode(""));
            this.restartService();
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
            this.restartService();
        }
    }
    /**
     * A null argument throws on booleanValue, and the catch then falls back to enabled = true.
     */
    public final void setEnabled(Boolean enable) {
        try {
            this.enabled = enable.booleanValue();
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
            this.enabled = true;
        }
    }
    /**
     * Calls stopGuard first, so the key is saved and a code is sent before the retry, URL data,
     * state and worker are cleared. appId, appKey and currentKey are kept, so a later setUrl can
     * resume.
     */
    public final void reset() {
        try {
            this.stopGuard();
            this.cancelRetry();

            this.url = null;
            this.urlList = null;
            this.state = 0;
            this.cancelWorker();
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
    }
    public final void setUrl(String url) {
        try {
            // An invalid URL resets the whole manager instead of only being refused, and
            // startGuard runs only for URLs that pass.
            if (!isValidUrl(url)) {
                Logger2.error(tag, StringCodec.decode(""));
                this.reset();
                return;
            }

            this.url = url;
            this.startGuard();
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
    }
    /**
     * Stores the caller's array reference as given, without any checks.
     */
    public final void setUrlList(String[] urlList) {
        try {
            this.urlList = urlList;
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
    }
    public final void setState(int state){
        try {
            this.state = state;
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
    }
    /**
     * Clears the same data as reset, but calls saveKey and passes 15 to k.a.s instead of calling
     * stopGuard. It does not cancel the pending retry.
     */
    public final void release() {
        try {
            this.saveKey();
            k.a.s(15);
            this.url = null;
            this.urlList = null;
            this.state = 0;
            this.cancelWorker();
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
    }
    final public void cancelWorker() {
        try {
            // Cancels and then nulls the worker under lock, so a second call does nothing.
            synchronized (lock){
                if (this.worker != null) {
                    this.worker.cancel();
                    this.worker = null;
                }
            }
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
    }
    public final boolean isServiceRunning() {
        try {
            // Returns false on a null manager or any exception, which makes launchService go on
            // and start the service.
            ActivityManager manager = (ActivityManager) this.app.getSystemService(StringCodec.decode(""));
            if(manager == null){
                Logger2.error(tag, StringCodec.decode(""));
                return false;
            }

            // Matches running services by the class name of CYFWebViewService. Newer Android
            // versions report only the caller's own services here, and this service is started by
            // this app.
            List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
            for (ActivityManager.RunningServiceInfo rs : services) {
                if(rs == null){
                    continue;
                }

                if (rs.service != null && CYFWebViewService.class.getName().equals(rs.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            Logger2.error(tag, ""+ e);
            return false;
        }
    }
    /**
     * Clears the pending follow-up and any queued start first. It then stops without posting if
     * app is null or appId is blank; for example, an appId of "  " trims to empty. Otherwise it
     * cancels the worker and posts a new SessionStarter.
     */
    public void scheduleStart()
    {
        try {
            cancelRetry();

            try {
                if (startTask != null) {
                    handler.removeCallbacks(startTask);
                    startTask = null;
                }
            } catch (Exception e) {
                Logger2.error(tag, ""+ e);
            }

            if (this.app == null) {
                Logger2.error(tag, StringCodec.decode(""));
                return;
            }

            if (this.appId == null || this.appId.trim().isEmpty()) {
                Logger2.error(tag, StringCodec.decode(""));
                return;
            }

            cancelWorker();
            startTask = new SessionStarter(this);
            handler.post(startTask);
        }
        catch (Exception t)
        {
            Logger2.error(tag, StringCodec.decode("")+ t.getLocalizedMessage());
            ErrorReporter.report(t);
        }
    }

    public void restartService() {
        try {
            // Cancelling first stops the old follow-up from firing next to the restart.
            this.cancelRetry();

            // This is a separate try, so a failure sending code 16 still lets scheduleStart run.
            try {
                k.a.s(16);
            }
            catch (Exception e)
            {
                Logger2.error(tag, StringCodec.decode("")+ e.getMessage());
            }

            this.scheduleStart();
        }
        catch (Exception e)
        {
            Logger2.error(tag, ""+ e);
            ErrorReporter.report(e);
        }
    }
}
