package com.cyvivik.acctmgt.di;

import android.content.Context;

import app.dispatch.ComponentRegistry;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;

import keystore.AndroidKeyStoreProvider;

/**
 * Robolectric runs the manifest's application under this name. Android starts Firebase from the
 * manifest's FirebaseInitProvider before Application.onCreate; Robolectric starts no content
 * providers, so this does the same step here. Robolectric keeps static fields from one test to the
 * next, where Android starts each process afresh: the Firebase apps and the component registry
 * (which holds the remote-config tracker) of an earlier test are dropped first. Android also
 * installs its key store and crypto providers in every process; the host lacks them, so their
 * stand-in is installed here. Retrofit is loaded as
 * on Android (see loadRetrofitAsOnAndroid).
 */
public class TestCricketApplication extends CricketApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AndroidKeyStoreProvider.install();
        FirebaseApp.clearInstancesForTest();
        try {
            Field registry = ComponentRegistry.class.getDeclaredField("instance");
            registry.setAccessible(true);
            registry.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FirebaseApp.initializeApp(this);
        loadRetrofitAsOnAndroid();
    }

    /**
     * Retrofit chooses, when it is first loaded, where a call's callback runs: on Android (VM name
     * "Dalvik") on the main thread. The host's VM is not Dalvik, so Retrofit is loaded here under
     * that name, as on a device, before the graph builds the services.
     */
    private void loadRetrofitAsOnAndroid() {
        String vmName = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }
}
