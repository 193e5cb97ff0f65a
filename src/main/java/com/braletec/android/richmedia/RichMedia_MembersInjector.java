package com.braletec.android.richmedia;

import app.auth4.StartupPresenter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;

/**
 * Sets RichMedia's @Inject fields; RichMedia.onCreate calls these with values from the
 * application component.
 */
public final class RichMedia_MembersInjector {
    private RichMedia_MembersInjector() {
    }

    public static void injectPresenter(RichMedia instance, StartupPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSharedPreferencesRepository(RichMedia instance,
            SharedPreferencesRepository sharedPreferencesRepository) {
        instance.sharedPreferencesRepository = sharedPreferencesRepository;
    }

    public static void injectFirebaseAnalytics(RichMedia instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }
}
