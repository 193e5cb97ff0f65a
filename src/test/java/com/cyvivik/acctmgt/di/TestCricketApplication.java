package com.cyvivik.acctmgt.di;

import android.content.Context;

import app.dispatch.ComponentRegistry;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;

/**
 * Robolectric runs the manifest's application under this name. Android starts Firebase from the
 * manifest's FirebaseInitProvider before Application.onCreate; Robolectric starts no content
 * providers, so this does the same step here. Robolectric keeps static fields from one test to the
 * next, where Android starts each process afresh: the Firebase apps and the component registry
 * (which holds the remote-config tracker) of an earlier test are dropped first.
 */
public class TestCricketApplication extends CricketApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        retrofitCallbacksOnMainThread();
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

    /**
     * On Android, Retrofit hands enqueue() results to the main thread (its platform, chosen once
     * from java.vm.name "Dalvik", posts them to the main looper); on this host JVM it would call
     * them on OkHttp's threads, where the screens' views can't be touched. The platform is chosen
     * here as Android's, before the app builds its clients.
     */
    private static void retrofitCallbacksOnMainThread() {
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, TestCricketApplication.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
