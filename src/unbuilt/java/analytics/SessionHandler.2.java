package analytics;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import app.support.adapter.SearchResultsAdapter;
import callbacks.ResultCallback;
import compare.EntryComparator;
import overview.OverviewPresenter;
import app.auth.BasePaymentPresenter;
import app.screens.handlers.ScreenInitializer;
import sections.EntryOrder;
import sections.Section;
import tasks.SuccessListener;
import tasks.TaskHolder;
import com.att.jallefen.common.utils.NotificationParams;
import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaData;
import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaDataObject;
import com.cyvivik.acctmgt.data.model.response.cms.support.yext.CmsSupportYextSearch;
import com.cyvivik.acctmgt.data.model.response.cms.support.yext.SupportSearchResults;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.feature.support.search.SupportSearchActivity;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import retrofit2.adapter.rxjava.HttpException;

// Piece of SessionHandler: the first commit's cases and members that the built SessionHandler leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 39-45
/**
 * One class serves several callback roles. The kind field picks the branch in call(), and each
 * method casts target to the type it expects. Kind 2 expects an OverviewPresenter. Other kinds in
 * call() expect a ScreenInitializer. The session methods expect a SessionComponent, and onSuccess
 * expects NotificationParams.
 */
public final class SessionHandler implements ResultCallback, SuccessListener {
// first commit lines 54-153
    /**
     * Leaves target null, so any method that dereferences target needs it assigned first.
     */
    public SessionHandler() {
        kind = 1;
    }

    public SessionHandler(Map map) {
        kind = 5;
        target = map;
        HashMap sMap = new HashMap<>();
        ArrayList sArray = new ArrayList<>();
        for (Section sectionEnum : (Set<Section>) map.keySet()) {
            HashMap comparableMap = new HashMap<>();
            for (Map.Entry element : (Set<Map.Entry>) ((Map) map.get(sectionEnum)).entrySet()) {
                Object old = element.getValue();
                EntryComparator comparator = EntryOrder.COMPARATOR;
                // Key and value are swapped, and comparableMap is keyed by the old value, so
                // entries in one section that share a value collapse into one.
                Map.Entry newEntry = new AbstractMap.SimpleImmutableEntry<>(element.getValue(), element.getKey());
                comparableMap.put(old, newEntry);
            }
            ArrayList foo = new ArrayList<>(comparableMap.values());
            Collections.sort(foo, EntryOrder.COMPARATOR);
            sMap.put(sectionEnum, foo);
            sArray.addAll(foo);
            sMap.put(null, sArray);
        }
        Collections.sort(sArray, EntryOrder.COMPARATOR);
    }

    /**
     * Must run on the worker thread.
     */
    public void onSessionEvent(final long paramLong, final boolean paramBoolean) {
        SessionComponent fuckingAppMeasurementImpl = (SessionComponent)target;
        fuckingAppMeasurementImpl.checkOnWorkerThread();
        fuckingAppMeasurementImpl.checkInitialized();
        if (fuckingAppMeasurementImpl.getPreferences().isSessionExpired(paramLong)) {
            fuckingAppMeasurementImpl.getPreferences().newSessionFlag.set(true);
            ((AppInternals) fuckingAppMeasurementImpl.app).getAppState().startNewSession();
        }
        // Stored only after the expiry check, so that check runs before this event's time is
        // recorded.
        fuckingAppMeasurementImpl.getPreferences().lastEventTime.set(paramLong);
        // Tests the flag rather than the expiry result, so a flag left set earlier (for example by
        // checkForeground while in background) still starts a session here.
        if (fuckingAppMeasurementImpl.getPreferences().newSessionFlag.get()) {
            startSession(paramLong);
        }
    }


    public void checkForeground() {
        SessionComponent fuckingAppMeasurementImpl = (SessionComponent)target;
        fuckingAppMeasurementImpl.checkOnWorkerThread();
        SessionPreferences preferences = fuckingAppMeasurementImpl.getPreferences();
        // Marks a new session even when not in foreground. In that case no session starts now, and
        // the flag waits for the next onSessionEvent.
        if (preferences.isSessionExpired(System.currentTimeMillis())) {
                fuckingAppMeasurementImpl.getPreferences().newSessionFlag.set(true);
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                // 100 is IMPORTANCE_FOREGROUND
                if (runningAppProcessInfo.importance == 100) {
                    fuckingAppMeasurementImpl.getLog().debug.log("Detected application was in foreground");
                    startSession(System.currentTimeMillis());
                }
        }
    }

    public void startSession(long paramLong) {
        SessionComponent fuckingAppMeasurementImpl = (SessionComponent)target;
        fuckingAppMeasurementImpl.checkOnWorkerThread();
        // When disabled, nothing is stored and newSessionFlag stays set, so a later event retries
        // the start.
        if (!((AppInternals) fuckingAppMeasurementImpl.app).isEnabled()) {
            return;
        }
        fuckingAppMeasurementImpl.getPreferences().lastEventTime.set(paramLong);
        // Used only for the debug log. The session times below come from paramLong.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        fuckingAppMeasurementImpl.getLog().debug.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
        // Milliseconds to whole seconds, e.g. 12345678 ms gives a session id of 12345.
        long sessionStart = paramLong / 1000L;
        fuckingAppMeasurementImpl.getEventLogger().setUserProperty(paramLong, Long.valueOf(sessionStart), "auto", "_sid");
        fuckingAppMeasurementImpl.getPreferences().sessionStartSeconds.set(sessionStart);
        // Cleared before the events are logged, so the same pending session is not started twice.
        fuckingAppMeasurementImpl.getPreferences().newSessionFlag.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionStart);
        fuckingAppMeasurementImpl.getEventLogger().logEvent(paramLong, bundle, "auto", "_s");
        String str = fuckingAppMeasurementImpl.getPreferences().sessionExtra.get();
        // The _ssr event is sent only for a non-empty extra. A fresh bundle keeps _sid out of it.
        if (!TextUtils.isEmpty(str)) {
            bundle = new Bundle();
            bundle.putString("_ffr", str);
            fuckingAppMeasurementImpl.getEventLogger().logEvent(paramLong, bundle, "auto", "_ssr");
        }
    }
// first commit lines 160-160
                OverviewPresenter handler = (OverviewPresenter) target;
// first commit lines 174-174
                    TempDataRepository tempDataRepository = (TempDataRepository) sh.repository;
// first commit lines 200-201
                                            }
                                        }
// first commit lines 207-215
                                    }
                                }
                            }
                        } else {
                            // Null metadata ends the whole loop, which leaves the list empty and
                            // shows the empty state.
                            break;
                        }
                    }
// first commit lines 225-243
                    }
                } else {
                    ((SupportSearchActivity) sh.target).logError("customer_support_search_yext_null", null);
                }
                ((SupportSearchActivity) sh.target).updateLoadingState();
                ((SupportSearchActivity) sh.target).hideLoading();
                return;
                }
            }
    }

    /**
     * The result object is ignored. Any success completes the held task.
     */
    @Override
    public void onSuccess(Object obj) {
        ((TaskHolder) ((NotificationParams) target).payload).task.complete();
    }
}
