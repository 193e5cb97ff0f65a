/*
 * A Provider2 that builds a new repository on every get() call: index 0 gives a
 * SharedPreferencesRepositoryImpl and any other index gives a StringsRepositoryImpl. Each is made
 * from the application context of the object that contextProvider returns.
 */
package app.di3;

import app.helpers.RepositoryModule;

import inject.Provider2;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepositoryImpl;
import com.cyvivik.acctmgt.data.repository.StringsRepositoryImpl;
import com.cyvivik.acctmgt.di.CricketApplication;

public final class RepositoryFactory implements Provider2 {
    public final int index;
    public final RepositoryModule module;
    public final Provider2 contextProvider;


    public RepositoryFactory(RepositoryModule module, Provider2 contextProvider, int index) {
        this.index = index;
        this.module = module;
        this.contextProvider = contextProvider;
    }


    @Override
    public Object get() {
        switch (index) {
            case 0:
                CricketApplication application = (CricketApplication) contextProvider.get();
                return new SharedPreferencesRepositoryImpl(application.getApplicationContext());
            // Catches every index except 0, negatives included, so index 1 and index 7 both build
            // a StringsRepositoryImpl.
            default:
                application = (CricketApplication) contextProvider.get();
                return new StringsRepositoryImpl(application.getApplicationContext());
        }
    }
}
