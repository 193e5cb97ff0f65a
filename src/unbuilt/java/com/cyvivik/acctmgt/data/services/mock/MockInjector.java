/*
 * Switches three services between their real APIs and mock implementations as one unit. The
 * constructor records each service's current API before anything is replaced. inject then hands
 * the same DefaultPaths and Scenario to all three mocks and installs them, and reset puts the
 * recorded APIs back.
 */
package com.cyvivik.acctmgt.data.services.mock;

import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;

import javax.inject.Inject;

/**
 * Provides the functionality to dynamically wire MockApi to the different services for testing
 */
public class MockInjector {

    Scenario scenario;
    DefaultPaths defaultPaths;

    AuthService authService;
    AuthService.AuthApi defaultAuth;
    MockAuthApi mockAuthApi;

    PaymentsService paymentsService;
    PaymentsService.PaymentsApi defaultPayment;
    MockPaymentsApi mockPaymentsApi;

    private final UsageService usageService;
    UsageService.UsageApi defaultUsage;
    private final MockUsageApi mockUsageApi;

    @Inject
    public MockInjector(AuthService authService, MockAuthApi mockAuthApi, PaymentsService paymentsService,
                        MockPaymentsApi mockPaymentsApi, UsageService usageService, MockUsageApi mockUsageApi) {
        this.authService = authService;
        // Captured at construction, so reset restores whatever API the service had then, even
        // after inject has run several times.
        this.defaultAuth = this.authService.getApi();
        this.mockAuthApi = mockAuthApi;

        this.paymentsService = paymentsService;
        this.defaultPayment = this.paymentsService.getApi();
        this.mockPaymentsApi = mockPaymentsApi;

        this.usageService = usageService;
        this.defaultUsage = this.usageService.getApi();
        this.mockUsageApi = mockUsageApi;

    }

    public void inject(DefaultPaths defaultPaths, Scenario scenario)
    {
        this.defaultPaths = defaultPaths;
        this.scenario = scenario;

        // Paths and scenario go in before the services are switched, so no mock can be called with
        // its lookup data unset.
        this.mockAuthApi.setDefaultPaths(this.defaultPaths);
        this.mockPaymentsApi.setDefaultPaths(this.defaultPaths);
        this.mockUsageApi.setDefaultPaths(this.defaultPaths);

        this.mockAuthApi.setScenario(this.scenario);
        this.mockPaymentsApi.setScenario(this.scenario);
        this.mockUsageApi.setScenario(this.scenario);

        this.authService.setApi(this.mockAuthApi);
        this.paymentsService.setApi(this.mockPaymentsApi);
        this.usageService.setApi(this.mockUsageApi);
    }

    /**
     * Only the service APIs are restored; the mocks keep their last scenario and paths for a later
     * inject.
     */
    public void reset()
    {
        this.authService.setApi(this.defaultAuth);
        this.paymentsService.setApi(this.defaultPayment);
        this.usageService.setApi(this.defaultUsage);
    }
}
