package com.cyvivik.acctmgt.feature.servicechange;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.login.SignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import app.di2.ViewModelComponent;
import backend.AccountState;
import backend.BackendServer;
import session.SessionStore;
import support.MorePresenter;

/**
 * The rules More applies before it opens the plan or feature screens for the selected line, read
 * from the ineligible-activities maps of the account summary Home loaded: a plan change is blocked
 * by any entry of the line's map or by the account's CHANGESERVICES code; feature changes only when
 * the line may neither add nor remove features.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class ServiceChangeRulesTest {
    private AccountState state;

    @Before
    public void startBackend() {
        state = BackendServer.start().state();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static MorePresenter moreFor(String ctn) {
        ViewModelComponent graph = CricketApplication.component;
        TempDataRepository temp = (TempDataRepository) graph.tempDataRepositoryProvider.get();
        MorePresenter more = new MorePresenter((SessionStore) graph.sessionStoreProvider.get(),
                (OnlineAuthenticationService) graph.onlineAuthenticationServiceProvider.get(),
                (SharedPreferencesRepository) graph.sharedPreferencesRepositoryProvider.get(), temp,
                (AuthService) graph.authServiceProvider.get(), (CmsService) graph.cmsServiceProvider.get(),
                (EncryptionService) graph.encryptionServiceProvider.get());
        for (SubscriberDetails subscriber : temp.getAppAccountDetails().getSubscriberDetailsList()) {
            if (subscriber.getCtn().equals(ctn)) {
                more.subscriberDetails = subscriber;
            }
        }
        return more;
    }

    @Test
    public void aLineWhoseIneligibleMapNamesTheChangeIsBlocked() {
        AccountState.Line open = state.lines.get(0);
        AccountState.Line blocked = state.lines.get(1);
        blocked.ineligibleActivities.put("CHANGEPLAN", "LINE_SUSPENDED");
        blocked.ineligibleActivities.put("ADDFEATURES", "LINE_SUSPENDED");
        blocked.ineligibleActivities.put("REMOVEFEATURES", "LINE_SUSPENDED");
        HomeDriver.signInToHome(new ProgramDriver());

        assertTrue(moreFor(open.ctn).isPlanChangeAllowed());
        assertTrue(moreFor(open.ctn).isFeatureChangeAllowed());
        assertFalse(moreFor(blocked.ctn).isPlanChangeAllowed());
        assertFalse(moreFor(blocked.ctn).isFeatureChangeAllowed());
    }

    @Test
    public void theAccountsChangeServicesCodeBlocksPlanChangesButNotFeatures() {
        state.accountIneligibleActivities.put("CHANGESERVICES", "990008395");
        state.lines.get(0).ineligibleActivities.put("REMOVEFEATURES", "NO_FEATURES");
        HomeDriver.signInToHome(new ProgramDriver());

        assertFalse(moreFor(state.lines.get(0).ctn).isPlanChangeAllowed());
        assertTrue("adding features alone is still allowed", moreFor(state.lines.get(0).ctn).isFeatureChangeAllowed());
    }
}
