/*
 * Builds one of seven application-level objects, chosen by caseIndex, from a module and an
 * upstream Provider2 that mostly supplies the application: an AgeCheckProvider, the Room database,
 * FirebaseAnalytics, a cookie jar reloaded from shared preferences, a CustomerOrderViewModel, a
 * Glide RequestManager, or DisplayMetrics for any other index. The three-argument constructor
 * takes the index from the caller, while the two-argument one fixes it at 4 and stores a second
 * Provider2 in module. Nothing is cached, so each get() call reruns its case, and any Throwable
 * raised inside is passed up unwrapped through sneakyThrow.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.room.Room;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.services.byod.ByodService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel;
import bindings.ConfigModule;
import dagger.internal.Preconditions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import analytics.FirebaseModule;
import app.analytics.ExperienceEventSender;
import system.SystemModule;
import modules.ServiceModule;
import app.hilt.ApplicationContextProvider;
import app.imaging.ImageLoadingModule;
import inject.Provider2;
import agecheck.AgeCheckService;
import agecheck.AgeCheckProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Map;

public final class ApplicationProvider implements Provider2 {
  /**
   * Cast to the module type each case needs; in case 4 it instead holds the Provider2 for
   * ExperienceEventSender.
   */
  public final Object module;

  public final Provider2 provider;

  /**
   * 0 to 5 each have a case; every other value falls to the default branch, which returns
   * DisplayMetrics.
   */
  public final int caseIndex;

  public ApplicationProvider(Object module, Provider2 provider, int caseIndex) {
    this.caseIndex = caseIndex;
    this.module = module;
    this.provider = provider;
  }

  public ApplicationProvider(Provider2 provider, Provider2 dependencyProvider) {
    // Index 4 is the view-model case, which reads dependencyProvider back out of module.
    this.caseIndex = 4;
    this.provider = provider;
    this.module = dependencyProvider;
  }

  @Override
  public Object get() {
    // Anything thrown below, such as a ClassCastException when a provider returns another type,
    // reaches the outer catch and is rethrown unchanged.
    try {
      switch (caseIndex) {
        case 0: {
          Context context = (CricketApplication) provider.get();
          SystemModule instance = (SystemModule) module;
          // Calling getClass() makes a null module fail here with NullPointerException; the later
          // cases repeat this check.
          instance.getClass();
          Context applicationContext = context.getApplicationContext();
          AgeCheckService contextSource = new AgeCheckService(applicationContext);
          return new AgeCheckProvider(contextSource);
        }
        case 1: {
          Context context = (CricketApplication) provider.get();
          ConfigModule instance = (ConfigModule) module;
          instance.getClass();
          // fallbackToDestructiveMigration makes Room drop and recreate the tables when no
          // migration covers a schema version change, losing stored data instead of failing to
          // open.
          CricketDatabase cricketDatabase = Room.databaseBuilder(context.getApplicationContext(), CricketDatabase.class, "cricket_database").fallbackToDestructiveMigration().build();
          Preconditions.checkNotNull(cricketDatabase);
          return cricketDatabase;
        }
        case 2: {
          Context context = (CricketApplication) provider.get();
          FirebaseModule instance = (FirebaseModule) module;
          instance.getClass();
          FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
          Preconditions.checkNotNull(firebaseAnalytics);
          return firebaseAnalytics;
        }
        case 3: {
          ContextWrapper application = (CricketApplication) provider.get();
          ServiceModule instance = (ServiceModule) module;
          instance.getClass();
          SetCookieCache setCookieCache = new SetCookieCache();
          Context baseContext = application.getBaseContext();
          SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(baseContext);
          PersistentCookieJar persistentCookieJar = new PersistentCookieJar();
          persistentCookieJar.b = setCookieCache;
          persistentCookieJar.c = persistor;
          // The jar's cache is filled only by the loop below, from every entry in the persistor's
          // preferences.
          SharedPreferences preferences = persistor.a;
          int size = preferences.getAll().size();
          ArrayList cookies = new ArrayList<>(size);
          for (Map.Entry entry : preferences.getAll().entrySet()) {
            String value = (String) entry.getValue();
            new SerializableCookie();
            // Each stored value is a hex string of a serialized cookie.
            int length = value.length();
            byte[] bytes = new byte[length / 2];
            // An odd-length value makes charAt(i + 1) throw on its last digit, and that exception
            // leaves get() through the outer catch.
            for (int i = 0; i < length; i += 2) {
              // Each pair gives one byte: for "4f", high is 4 << 4 = 64 and low is 15, so the byte
              // is 79.
              int high = Character.digit(value.charAt(i), 16) << 4;
              bytes[i / 2] = (byte) (Character.digit(value.charAt(i + 1), 16) + high);
            }
            ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
            ObjectInputStream objectStream = null;
            Object cookie = null;
            try {
              objectStream = new ObjectInputStream(byteStream);
              // readObject runs before the cast, so an object of another class throws
              // ClassCastException, which this catch does not cover.
              cookie = ((SerializableCookie) objectStream.readObject()).a;
            } catch (IOException | ClassNotFoundException e) {
              // Unreadable entries are skipped.
            } finally {
              if (objectStream != null) {
                try {
                  objectStream.close();
                } catch (IOException e) {
                }
              }
            }
            if (cookie != null) {
              cookies.add(cookie);
            }
          }
          setCookieCache.c(cookies);
          return persistentCookieJar;
        }
        case 4: {
          ByodService byodService = (ByodService) provider.get();
          ExperienceEventSender experienceEventSender = (ExperienceEventSender) ((Provider2) module).get();
          return new CustomerOrderViewModel(byodService, experienceEventSender);
        }
        case 5: {
          Application application = (Application) ((ApplicationContextProvider) provider).get();
          ImageLoadingModule instance = (ImageLoadingModule) module;
          instance.getClass();
          // Glide.with on an Application returns the request manager bound to the application
          // lifecycle, not to an activity or fragment.
          RequestManager glide = Glide.with(application);
          Preconditions.checkNotNull(glide);
          return glide;
        }
        default: {
          Context context = (Application) provider.get();
          SystemModule instance = (SystemModule) module;
          instance.getClass();
          // The metrics are read from the default display at call time, not stored.
          DisplayMetrics displayMetrics = new DisplayMetrics();
          ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
          return displayMetrics;
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * T is inferred as RuntimeException at the call site, so a checked Throwable leaves get()
   * without being declared or wrapped; returning RuntimeException lets the caller write throw so
   * the compiler treats the path as ended.
   */
  private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable t)
      throws T {
    throw (T) t;
  }
}
