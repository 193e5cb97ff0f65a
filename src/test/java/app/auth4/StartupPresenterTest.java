package app.auth4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn;
import com.cyvivik.acctmgt.di.CricketApplication;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The start's routing rule for the quick-registration link (deeplink-quick-registration), with
 * the presenter built from the graph as the launcher builds it. The navigator records where the
 * presenter sends the user. (The forced update is tested from the launcher: ForceUpdateTest.)
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartupPresenterTest {

    private final List<String> routes = new ArrayList<>();

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void anAcceptedEulaWithAQuickRegistrationLinkOpensAccountSetupOnce() {
        StartupPresenter presenter = presenter();
        presenter.sharedPreferencesRepository.setEulaAcceptance();
        presenter.tempDataRepository.setAppLinkRedirect(Uri.parse(
                BackendServer.BASE_URL + "quick-registration?username=pat.customer&ctn=4045550123&temppasscode=T3mp"));

        presenter.routeNextScreen();
        assertEquals(List.of("createAccount pat.customer T3mp 4045550123"), routes);
        assertNull(presenter.tempDataRepository.getAppLinkRedirect());

        routes.clear();
        presenter.routeNextScreen();
        assertEquals(List.of("login"), routes);
    }

    private StartupPresenter presenter() {
        RuntimeEnvironment.getApplication();
        return presenter(CricketApplication.component.analyticsTrackerProvider.get());
    }

    private StartupPresenter presenter(AnalyticsTracker remoteConfig) {
        RuntimeEnvironment.getApplication();
        ViewModelComponent graph = CricketApplication.component;
        StartupPresenter presenter = new StartupPresenter(graph.onlineAuthenticationServiceProvider.get(),
                graph.sharedPreferencesRepositoryProvider.get(), graph.tempDataRepositoryProvider.get(),
                graph.authServiceProvider.get(), graph.sessionStoreProvider.get(), graph.encryptionServiceProvider.get(),
                graph.cmsServiceProvider.get(), graph.accountAuthServiceProvider.get(),
                graph.customerMfaServiceProvider.get(), graph.firebasePushNotificationsServiceProvider.get(),
                remoteConfig, graph.configStoreProvider.get());
        presenter.richMediaBridge = new Navigator();
        return presenter;
    }

    private final class Navigator implements AuthNavigator {
        @Override public void launchEulaActivity() { routes.add("eula"); }
        @Override public void startHomeScreenActivity() { routes.add("home"); }
        @Override public void launchLoginActivity() { routes.add("login"); }
        @Override public void launchRedirectCreateAccountActivity(String username, String tempPasscode, String ctn) {
            routes.add("createAccount " + username + " " + tempPasscode + " " + ctn);
        }
        @Override public void trackFullStoryQuickRegistration(String refSubType, String ref) { }
        @Override public void launchMfaVerifyCodeActivity(HashedCtn hashedCtn) { routes.add("mfaVerify"); }
        @Override public void startMfaActivity() { routes.add("mfa"); }
        @Override public void launchForceUpdateActivity() { routes.add("forceUpdate"); }
        @Override public void trackSignIn(boolean signIn) { }
        @Override public void trackFullStoryApiError(String endpoint, String errorCode, String conversationId) { }
        @Override public Boolean checkSsuPermission() { return false; }
        @Override public void keepMeSignedInAuthentication(String username, String password) { routes.add("keepMeSignedIn"); }
        @Override public void launchAgeRestrictionVerifyAgeActivity() { routes.add("verifyAge"); }
        @Override public void launchAgeRestrictionUnderAgeActivity() { routes.add("underAge"); }
    }
}
