/*
 * Builds MockLogSpprtSerInjector objects for Dagger from a LoginSupportService and a
 * MockLoginSupportServiceImpl. The two providers are stored at construction. get and
 * provideInstance draw one value from each provider on every call and pass both to a new
 * MockLogSpprtSerInjector. newMockLogSpprtSerInjector takes ready-made values and skips the
 * providers.
 */
package com.cyvivik.acctmgt.data.services.mock;

import com.cyvivik.acctmgt.data.services.LoginSupportService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockLogSpprtSerInjector_Factory implements Factory<MockLogSpprtSerInjector> {
  /**
   * Read on every get call and not cached here, so whether repeated calls share a service depends
   * on the provider.
   */
  private final Provider<LoginSupportService> loginSupportServiceProvider;

  private final Provider<MockLoginSupportServiceImpl> mockLoginSupportServiceImplProvider;

  public MockLogSpprtSerInjector_Factory(
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<MockLoginSupportServiceImpl> mockLoginSupportServiceImplProvider) {
    this.loginSupportServiceProvider = loginSupportServiceProvider;
    this.mockLoginSupportServiceImplProvider = mockLoginSupportServiceImplProvider;
  }

  @Override
  public MockLogSpprtSerInjector get() {
    return provideInstance(loginSupportServiceProvider, mockLoginSupportServiceImplProvider);
  }

  public static MockLogSpprtSerInjector provideInstance(
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<MockLoginSupportServiceImpl> mockLoginSupportServiceImplProvider) {
    // Java evaluates arguments left to right, so the LoginSupportService provider is asked before
    // the mock implementation provider.
    return new MockLogSpprtSerInjector(
        loginSupportServiceProvider.get(), mockLoginSupportServiceImplProvider.get());
  }

  public static MockLogSpprtSerInjector_Factory create(
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<MockLoginSupportServiceImpl> mockLoginSupportServiceImplProvider) {
    return new MockLogSpprtSerInjector_Factory(
        loginSupportServiceProvider, mockLoginSupportServiceImplProvider);
  }

  public static MockLogSpprtSerInjector newMockLogSpprtSerInjector(
      LoginSupportService loginSupportService,
      MockLoginSupportServiceImpl mockLoginSupportServiceImpl) {
    return new MockLogSpprtSerInjector(loginSupportService, mockLoginSupportServiceImpl);
  }
}
