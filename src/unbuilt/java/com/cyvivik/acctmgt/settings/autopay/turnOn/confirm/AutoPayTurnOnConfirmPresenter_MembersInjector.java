/*
 * Sets the five base-presenter fields of an existing AutoPayTurnOnConfirmPresenter from providers.
 * This is the same field step that the factory's provideInstance performs after construction. It
 * supplies no constructor dependencies, so it only completes a presenter that was already built,
 * such as one from newAutoPayTurnOnConfirmPresenter.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.confirm;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPayTurnOnConfirmPresenter_MembersInjector
    implements MembersInjector<AutoPayTurnOnConfirmPresenter> {
  /**
   * Each provider is queried afresh on every injectMembers call, so one injector can fill any
   * number of presenters.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public AutoPayTurnOnConfirmPresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor with the same five providers.
   */
  public static MembersInjector<AutoPayTurnOnConfirmPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new AutoPayTurnOnConfirmPresenter_MembersInjector(
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Sets the fields in a fixed order. Calling it again on the same presenter overwrites every
   * field with newly fetched values.
   */
  @Override
  public void injectMembers(AutoPayTurnOnConfirmPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
