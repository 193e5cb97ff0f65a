package com.cyvivik.acctmgt.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/** home-hub: Home opens on the overview tab and loads the account from the backend. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeHubTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void homeOpensOnTheOverview() {
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.openHome(program);
        System.out.println(ProgramDriver.describe(home, null));
        System.out.println("served " + BackendServer.get().served());
        assertEquals(HomeActivityNew.class, home.getClass());
        assertTrue(BackendServer.get().wasServed("GET", "/restservices/jwt-myaccount/appaccountsummary/v1/bans/balance-summary"));
    }
}
