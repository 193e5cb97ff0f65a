package com.cyvivik.acctmgt.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsServerErrorProperty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.HashMap;

import backend.BackendServer;

/** The start builds the graph that every screen reads, and its services reach the backend. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CricketApplicationTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void startBuildsTheGraphAndItsCmsServiceAnswersFromTheBackend() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CricketApplication);

        HashMap<String, CloudCmsServerErrorProperty> errors =
                CricketApplication.component.cmsServiceProvider.get().getCMSServerErrors("").toBlocking().first();

        assertFalse(errors.isEmpty());
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/serverErrors"));
        assertEquals(CricketApplication.component.cmsServiceProvider.get(),
                CricketApplication.component.cmsServiceProvider.get());
    }
}
