package com.cyvivik.acctmgt.di;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import app.dispatch.ComponentRegistry;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

import keystore.AndroidKeyStoreProvider;

/**
 * Robolectric runs the manifest's application under this name. Android starts Firebase from the
 * manifest's FirebaseInitProvider (and the libraries' providers, such as Picasso's) before
 * Application.onCreate; Robolectric starts no content providers, so this does the same steps here. Robolectric keeps static fields from one test to the
 * next, where Android starts each process afresh: the Firebase apps, the component registry
 * (which holds the remote-config tracker) and WorkManager of an earlier test are dropped first. Android also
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
        clearStatic(ComponentRegistry.class, "instance");
        FirebaseApp.initializeApp(this);
        // Picasso's provider (from its library manifest) gives Picasso the application context.
        new PicassoProvider().attachInfo(this, null);
        // androidx.startup's provider starts the initializers the manifest names (WorkManager's),
        // after the earlier test's startup registry and WorkManager (with its threads) are dropped.
        WorkManagerImpl earlier = WorkManagerImpl.getInstance();
        if (earlier != null) {
            ((ExecutorService) earlier.getConfiguration().getExecutor()).shutdown();
            ((ExecutorService) earlier.getConfiguration().getTaskExecutor()).shutdown();
        }
        clearStatic(AppInitializer.class, "sInstance");
        clearStatic(WorkManagerImpl.class, "sDelegatedInstance");
        clearStatic(WorkManagerImpl.class, "sDefaultInstance");
        new InitializationProvider().attachInfo(this, null);
        loadRetrofitAsOnAndroid();
    }

    /**
     * On Android the application is its own application context from the moment the providers
     * start; Robolectric gives it only after attachBaseContext, where the providers' part is done.
     */
    @Override
    public Context getApplicationContext() {
        Context context = super.getApplicationContext();
        return context != null ? context : this;
    }

    private static void clearStatic(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
