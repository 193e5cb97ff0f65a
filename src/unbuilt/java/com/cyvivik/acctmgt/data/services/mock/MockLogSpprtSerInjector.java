/*
 * Does for the login support service what MockInjector does for three services. The constructor
 * records the service's current API, inject gives the mock implementation its DefaultPaths and
 * Scenario and then installs it, and reset restores the recorded API.
 */
package com.cyvivik.acctmgt.data.services.mock;

import com.cyvivik.acctmgt.data.services.LoginSupportService;

import javax.inject.Inject;

public class MockLogSpprtSerInjector {

    Scenario scenario;
    DefaultPaths defaultPaths;

    LoginSupportService.LoginApi defaultLoginServiceApi;
    private final LoginSupportService loginSupportService;
    private final MockLoginSupportServiceImpl mockLoginSupportServiceImpl;


    @Inject
    public MockLogSpprtSerInjector(LoginSupportService loginSupportService, MockLoginSupportServiceImpl mockLoginSupportServiceImpl) {
        this.loginSupportService = loginSupportService;
        this.defaultLoginServiceApi = this.loginSupportService.getApi();
        this.mockLoginSupportServiceImpl = mockLoginSupportServiceImpl;

    }

    public void inject(DefaultPaths defaultPaths, Scenario scenario)
    {
        this.defaultPaths = defaultPaths;
        this.scenario = scenario;

        // Lookup data is set before setApi, so the mock is ready the moment the service starts
        // using it.
        this.mockLoginSupportServiceImpl.setDefaultPaths(this.defaultPaths);

        this.mockLoginSupportServiceImpl.setScenario(this.scenario);

        this.loginSupportService.setApi(this.mockLoginSupportServiceImpl);
    }

    public void reset()
    {
        this.loginSupportService.setApi(this.defaultLoginServiceApi);
    }
}
