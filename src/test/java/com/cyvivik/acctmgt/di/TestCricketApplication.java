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
 * stand-in is installed here.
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
    }
}
