/*
 * Serves the user-properties API from an AppInternals and its EventSink. Reads that need stored
 * properties post a task through MeasurementService.runAndWait, wait up to 5000 ms, and take the
 * answer from an AtomicReference the task is given to fill; on the analytics worker or main thread
 * they log an error and return an empty result without waiting. Event logging, timed events and
 * screen lookups call the sink, the timed-event tracker or the screen tracker directly.
 */
package app.userprops;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.collection.ArrayMap;

import com.att.jallefen.common.utils.MultiTaskRunnable;
import com.cyvivik.acctmgt.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.t_2;

import analytics.AppInternals;
import analytics.EventSink;
import analytics.LogService;
import analytics.MeasurementService;
import analytics.ScreenEvent;
import analytics.ScreenTracker;
import analytics.UserProperty;
import analytics.UserPropertyUtil;
import analytics.UserPropertiesRunnable;

import events.OnEventListener;

import threading.Threads;

import transport.BaseKeyframeFactory;

import ui.EnterManuallyClickHandler;

import common.Preconditions2;

public final class MeasurementUserProperties extends AbstractUserProperties {

  public final AppInternals app;
  public final EventSink measurement;

  public MeasurementUserProperties(AppInternals app) {
    // The app must be non-null and its sink must pass checkInitialized; logBundle and the
    // timed-event methods still reach through app rather than this field.
    Preconditions2.checkNotNull(app);
    this.app = app;
    EventSink sink = app.eventSink;
    AppInternals.checkInitialized(sink);
    this.measurement = sink;
  }

  @Override
  public Map<String, Object> getUserProperties() {
    EventSink sink = measurement;
    // Unlike queryUserProperties, this path calls ensureInitialized before any thread check.
    sink.ensureInitialized();

    LogService log = sink.getLogger();

    log.debug.log("Getting user properties (FE)");

    List<UserProperty> result;

    // The worker-thread check comes before the main-thread check; either one leads to an empty map
    // without posting a task.
    if (sink.getThreadChecker().isAnalyticsWorkerThread()) {
      String msg = "Cannot get all user properties from analytics worker thread";
      sink.getLogger().error.log(msg);
      result = Collections.emptyList();
    } else if (Threads.isMainThread()) {
      String msg =
          "Cannot get all user properties from main thread";
      sink.getLogger().error.log(msg);
      result = Collections.emptyList();
    } else {
      AtomicReference<List<UserProperty>> waitForUserProps = new AtomicReference<>();

    MeasurementService ms = ((AppInternals)sink.appInternals).measurementService;
    AppInternals.checkServiceInitialized(ms);

      // Blocks the caller up to 5000 ms while the runnable is given waitForUserProps to fill.
      ms.runAndWait(
              waitForUserProps, 5000 /* wait milliseconds */, "get user properties",
              new UserPropertiesRunnable(sink, waitForUserProps, 3));

      result = waitForUserProps.get();

      // A null reference after the wait is treated as a timeout and yields an empty map.
      if (result == null) {
        sink.getLogger().error.logWithValue(true, "Timed out waiting for get user properties, includeInternal");
        result = Collections.emptyList();
      }
    }

    // Null-valued properties are skipped and a repeated name keeps the last value: [a=1, b=null,
    // a=2] gives {a=2}.
    Map<String, Object> userProperties = new ArrayMap<>(result.size());

    for (UserProperty property : result) {
      Object value = property.getValue();
      if (value != null) {
        userProperties.put(property.name, value);
      }
    }

    return userProperties;
  }

  @Override
  public List<Bundle> getConditionalUserProperties(
      String originName,
      String propertyName) {
    // Same guard and wait pattern as getUserProperties, but refusal and timeout return a new empty
    // ArrayList rather than a shared empty list.
    BaseKeyframeFactory core = measurement;
    List<Bundle> conditionalUserProperties;

    if (core.getThreadChecker().isAnalyticsWorkerThread()) {
        String msg =
            "Cannot get conditional user properties from analytics worker thread";
      core.getLogger().error.log(msg);

      conditionalUserProperties = new ArrayList<>(0);
    } else if (Threads.isMainThread()) {
        String msg =
            "Cannot get conditional user properties from main thread";
      core.getLogger().error.log(msg);

      conditionalUserProperties = new ArrayList<>(0);
    } else {
      List userProperties;
      AtomicReference<List> atomicReference = new AtomicReference<>();

      MeasurementService ms = ((AppInternals)core.appInternals).measurementService;
      AppInternals.checkServiceInitialized(ms);

      ms.runAndWait(
                      atomicReference,
                      5000,
                      "get conditional user properties",
                      new MultiTaskRunnable(
                              core,
                              atomicReference,
                              originName,
                              propertyName, 5,
                              false));

      userProperties = atomicReference.get();

      if (userProperties == null) {
        core.getLogger().error.logWithValue(null,"Timed out waiting for get conditional user properties");
        conditionalUserProperties = new ArrayList<>();
      } else {
        // The raw list from the task is converted to Bundles only when the wait produced one.
        conditionalUserProperties = UserPropertyUtil.toConditionalList(userProperties);
      }
    }

    return conditionalUserProperties;
  }

  @Override
  public String getAppInstanceId() {
    return (String) measurement.appInstanceId.get();
  }

  @Override
  public String getGmpAppId() {
    // Read from the app's string resources, not from the sink.
    return app.context.getString(R.string.google_app_id);
  }

  @Override
  public int getMaxUserProperties(String originName) {
    // Rejects an empty originName; the limit returned is 25 for every accepted origin.
    Preconditions2.checkNotEmpty(originName);
    return 25;
  }

  @Override
  public String getCurrentScreenClass() {
    ScreenTracker tracker = ((AppInternals) measurement.appInternals).screenTracker;
    AppInternals.checkInitialized(tracker);

    // A null currentScreen makes this and getCurrentScreenName return null.
    ScreenEvent screen = tracker.currentScreen;
    return (screen != null) ? screen.className : null;
  }

  @Override
  public String getCurrentScreenName() {
    ScreenTracker tracker = ((AppInternals) measurement.appInternals).screenTracker;
    AppInternals.checkInitialized(tracker);

    ScreenEvent screen = tracker.currentScreen;
    return (screen != null) ? screen.name : null;
  }

  @Override
  public Map<String, Object> queryUserProperties(
          String originName,
          String propertyName,
          boolean includeInternalProperties) {

    BaseKeyframeFactory core = measurement;

    List<UserProperty> result;

    // Guards match getUserProperties, but refusal and timeout return Collections.emptyMap()
    // directly, skipping the map build below.
    if (core.getThreadChecker().isAnalyticsWorkerThread()
    ) {
        String msg = "Cannot get user properties from analytics worker thread";
        core.getLogger().error.log(msg);
      return Collections.emptyMap();
    } else if (Threads.isMainThread()) {
        String msg = "Cannot get user properties from main thread";
        core.getLogger().error.log(msg);
      return Collections.emptyMap();
    } else {

      AtomicReference<List<UserProperty>> waitForUserProps = new AtomicReference<>();

      MeasurementService ms = ((AppInternals)core.appInternals).measurementService;

      AppInternals.checkServiceInitialized(ms);

      // Origin, name and includeInternalProperties are all handed to the task that fills
      // waitForUserProps.
      ms.runAndWait(
              waitForUserProps, 5000 /* wait milliseconds */, "get user properties",
              new EnterManuallyClickHandler(core, waitForUserProps, originName,
                      propertyName, includeInternalProperties,2));

      result = waitForUserProps.get();

      if (result == null) {
        core.getLogger().error.logWithValue(includeInternalProperties,"Timed out waiting for handle get user properties, includeInternal");
        return Collections.emptyMap();
      }

    }

    // Same null-skipping conversion as getUserProperties.
    Map<String, Object> userProperties = new ArrayMap<>(result.size());

    for (UserProperty property : result) {
      Object value = property.getValue();
      if (value != null) {
        userProperties.put(property.name, value);
      }
    }

    return userProperties;
  }

  @Override
  public void registerOnEventListener(OnEventListener listener) {
    EventSink core =  measurement;
    core.ensureInitialized();
    // A false return from add is only logged as a warning; nothing is thrown and the call returns
    // normally.
    if (!core.eventListeners.add(listener)) {
      core.getLogger().warning.log("OnEventListener already registered");
    }
  }

  @Override
  public void setEventInterceptor(t_2 callback) {
    measurement.setInterceptor(callback);
  }

  @Override
  public void logBundle(
          Bundle bundle, String origin, String name) {
    // Reads app.eventSink afresh and rechecks it, instead of using measurement.
    EventSink sink = app.eventSink;
    AppInternals.checkInitialized(sink);
    sink.logBundle(bundle, origin, name);
  }

  @Override
  public void logEventAt(
          long timestamp, Bundle params,
          String origin, String name) {
    // Same call as logEventNow except that the fifth argument is false and the caller's timestamp
    // replaces the current time.
    measurement.logEventInternal(origin, name, params, true ,
            false, timestamp);
  }

  @Override
  public void beginTimedEvent(String name) {
    AppInternals app =this.app;
    // elapsedRealtime counts milliseconds since boot, so begin and end stay comparable if the wall
    // clock changes; endTimedEvent uses the same clock.
    app.getTimedEventTracker().beginTimedEvent(name, SystemClock.elapsedRealtime());
  }

  @Override
  public void setDefaultEventParameters(Bundle defaultParameters) {
    EventSink core =  measurement;
    // Stamped with wall-clock time, unlike the timed events.
    core.setDefaultParams(defaultParameters, System.currentTimeMillis());
  }

  @Override
  public void logEventNow(
          Bundle bundle, String origin, String name) {
    EventSink core =  measurement;

    core.logEventInternal(
            origin,
            name,
            bundle,
            true,
            true,
            System.currentTimeMillis());
  }

  @Override
  public void endTimedEvent(String name) {
    AppInternals app =this.app;
    app.getTimedEventTracker().endTimedEvent(name, SystemClock.elapsedRealtime());
  }

  @Override
  public long generateEventId() {
    UserPropertyUtil utility = app.utility;
    // The utility must pass checkUtilityInitialized before an id is drawn from it.
    AppInternals.checkUtilityInitialized(utility);
    return utility.getLongValue();
  }
}
