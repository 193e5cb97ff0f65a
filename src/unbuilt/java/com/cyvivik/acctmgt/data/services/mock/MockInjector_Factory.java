/*
 * Dagger factory for MockInjector that holds one Provider per constructor argument and builds a
 * fresh MockInjector from them on each request. The instance get, the static provideInstance and
 * newMockInjector all end in the same six-argument constructor. They differ only in whether the
 * arguments come from providers or are passed in directly, and create just wraps the providers in
 * a new factory. Because the constructor reads each service's API when it runs, the injector
 * remembers the APIs that are in place at the moment get is called.
 */
package com.cyvivik.acctmgt.data.services.mock;

import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockInjector_Factory implements Factory<MockInjector> {

    /**
     * Providers are stored, not resolved, so nothing is fetched until get runs.
     */
    private final Provider<AuthService> authServiceProvider;
    private final Provider<MockAuthApi> mockAuthApiProvider;

    private final Provider<PaymentsService> paymentsServiceProvider;
    private final Provider<MockPaymentsApi> mockPaymentsApiProvider;

    private final Provider<UsageService> usageServiceProvider;
    private final Provider<MockUsageApi> mockUsageApiProvider;


    public MockInjector_Factory(Provider<AuthService> authServiceProvider, Provider<MockAuthApi> mockAuthApiProvider,
                                Provider<PaymentsService> paymentsServiceProvider, Provider<MockPaymentsApi> mockPaymentsApiProvider,
                                Provider<UsageService> usageServiceProvider, Provider<MockUsageApi> mockUsageApiProvider) {
        this.authServiceProvider = authServiceProvider;
        this.mockAuthApiProvider = mockAuthApiProvider;

        this.paymentsServiceProvider = paymentsServiceProvider;
        this.mockPaymentsApiProvider = mockPaymentsApiProvider;

        this.usageServiceProvider = usageServiceProvider;
        this.mockUsageApiProvider = mockUsageApiProvider;
    }

    /**
     * Each call resolves all six providers and constructs a new MockInjector. No instance is
     * cached here, so any sharing comes from the providers themselves.
     */
    @Override public MockInjector get() {
        return provideInstance(authServiceProvider, mockAuthApiProvider,
                paymentsServiceProvider, mockPaymentsApiProvider,
                usageServiceProvider, mockUsageApiProvider);
    }

    /**
     * Resolves the providers in constructor order (auth, payments, then usage), each service just
     * before its mock.
     */
    public static MockInjector provideInstance(Provider<AuthService> authServiceProvider, Provider<MockAuthApi> mockAuthApiProvider,
                                               Provider<PaymentsService> paymentsServiceProvider, Provider<MockPaymentsApi> mockPaymentsApiProvider,
                                               Provider<UsageService> usageServiceProvider, Provider<MockUsageApi> mockUsageApiProvider) {
        return new MockInjector(authServiceProvider.get(), mockAuthApiProvider.get(),
                paymentsServiceProvider.get(), mockPaymentsApiProvider.get(),
                usageServiceProvider.get(), mockUsageApiProvider.get());
    }

    /**
     * Only stores the providers; no MockInjector is built until get is called.
     */
    public static MockInjector_Factory create(Provider<AuthService> authServiceProvider, Provider<MockAuthApi> mockAuthApiProvider,
                                              Provider<PaymentsService> paymentsServiceProvider, Provider<MockPaymentsApi> mockPaymentsApiProvider,
                                              Provider<UsageService> usageServiceProvider, Provider<MockUsageApi> mockUsageApiProvider) {
        return new MockInjector_Factory(authServiceProvider, mockAuthApiProvider,
                paymentsServiceProvider, mockPaymentsApiProvider,
                usageServiceProvider, mockUsageApiProvider);
    }

    /**
     * Skips providers entirely, for callers that already hold the six dependencies.
     */
    public static MockInjector newMockInjector(AuthService authService, MockAuthApi mockAuthApi,
                                               PaymentsService paymentsService, MockPaymentsApi mockPaymentsApi,
                                               UsageService usageService, MockUsageApi mockUsageApi) {
        return new MockInjector(authService, mockAuthApi,
                paymentsService, mockPaymentsApi,
                usageService, mockUsageApi);
    }
}
