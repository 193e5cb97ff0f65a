/*
 * Builds one of two services from three upstream Provider2 instances and a module, chosen by
 * caseIndex: 0 gives an ExperienceEventSender and every other index an EncryptionServiceImpl. The
 * three providers are read in order, and the type each slot must supply differs by case, so the
 * wiring has to match the index. A new object is created on every get() call.
 */
package app.di3;

import android.content.Context;

import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2Service;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionServiceImpl;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.analytics.ExperienceEventSender;
import account.AccountModule;
import modules.ServiceModule;
import inject.Provider2;

public final class ServiceProvider implements Provider2 {
  public final Object module;

  /**
   * Supplies the TempDataRepository in case 0 and the application in the default case.
   */
  public final Provider2 firstProvider;

  public final Provider2 secondProvider;

  /**
   * Supplies the ApplicationIdentifierV2Service in case 0 and the TempDataRepository in the
   * default case.
   */
  public final Provider2 thirdProvider;

  public final int caseIndex;

  public ServiceProvider(Object module, Provider2 firstProvider,
      Provider2 secondProvider, Provider2 thirdProvider, int caseIndex) {
    this.caseIndex = caseIndex;
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    switch (caseIndex) {
      case 0: {
        TempDataRepository tempDataRepository = (TempDataRepository) firstProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = (SharedPreferencesRepository) secondProvider.get();
        ApplicationIdentifierV2Service applicationIdentifierV2Service = (ApplicationIdentifierV2Service) thirdProvider.get();
        AccountModule instance = (AccountModule) module;
        instance.getClass();
        ExperienceEventSender experienceEventSender = new ExperienceEventSender(tempDataRepository, sharedPreferencesRepository, applicationIdentifierV2Service);
        return experienceEventSender;
      }
      default: {
        Context context = (CricketApplication) firstProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = (SharedPreferencesRepository) secondProvider.get();
        TempDataRepository tempDataRepository = (TempDataRepository) thirdProvider.get();
        ServiceModule instance = (ServiceModule) module;
        instance.getClass();
        // The encryption service receives the application context, not the application object that
        // firstProvider returned.
        EncryptionServiceImpl encryptionServiceImpl = new EncryptionServiceImpl(context.getApplicationContext(), sharedPreferencesRepository, tempDataRepository);
        return encryptionServiceImpl;
      }
    }
  }
}
