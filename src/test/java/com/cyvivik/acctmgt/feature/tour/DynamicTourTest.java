package com.cyvivik.acctmgt.feature.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.TutorialSlide;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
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

import java.util.List;

import backend.BackendServer;

/**
 * tour-app: the CMS tutorial slides (after sign-in only the unseen ones); leaving the tour opens
 * Home only after sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON) // the Application starts at launch, after the backend stand-in is up
public class DynamicTourTest {
    private static final String HOME = "com.cyvivik.acctmgt.feature.home.HomeActivityNew";

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** The intent the Settings tutorial row sends. */
    private static Intent tourIntent(boolean afterLogin) {
        return new Intent(ProgramDriver.application(), DynamicTourActivity.class).putExtra("isAfterLogin", afterLogin);
    }

    /**
     * Taps Skip and returns the screen the tour asks for next, if any.
     */
    private static Intent skip(ProgramDriver program, Activity tour) {
        int sent = program.sentIntents.size();
        program.click(tour, tour.findViewById(R.id.skip_tv));
        return program.sentIntents.size() > sent ? program.sentIntents.get(sent) : null;
    }

    @Test
    public void tourAfterSignInShowsWhatIsUnseenAndGoesHomeWhenSkipped() {
        ProgramDriver.application(); // builds the graph
        // a returning user: the overview was seen at an earlier sign-in
        ((SharedPreferencesRepository) CricketApplication.component.sharedPreferencesRepositoryProvider.get())
                .setOnboardingViewed();
        ProgramDriver program = new ProgramDriver();
        Activity tour = SignIn.signInAsAccount(program, false);
        assertEquals(DynamicTourActivity.class, tour.getClass());
        // so the overview slides are left out and the first slide is the new feature
        ProgramDriver.waitUntil("slides", () -> ProgramDriver.findText(tour, "What's new") != null);
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/personalization/tutorial"));

        Intent next = skip(program, tour);

        assertTrue(tour.isFinishing());
        assertEquals(HOME, next.getComponent().getClassName());
    }

    @Test
    public void withNoTourToLoadSignInGoesHome() {
        ProgramDriver.application(); // builds the graph
        ((SharedPreferencesRepository) CricketApplication.component.sharedPreferencesRepositoryProvider.get())
                .setOnboardingViewed();
        BackendServer.get().content().tutorials.remove("Tour"); // the tutorial request fails
        ProgramDriver program = new ProgramDriver();

        Activity next = SignIn.signInAsAccount(program, false);

        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/personalization/tutorial"));
        assertEquals(HOME, next.getClass().getName());
    }

    @Test
    public void tourFromSettingsJustClosesWhenSkipped() {
        ProgramDriver program = new ProgramDriver();
        Activity tour = program.follow(program.start(tourIntent(false)));
        ProgramDriver.waitUntil("slides", () -> ProgramDriver.findText(tour, "Your account at a glance") != null);
        // a tap on a dot two pages away shows that slide where the pager puts it, and the slide beside it at
        // its own place, not over it; so does the way back
        DynamicTourActivity slides = (DynamicTourActivity) tour;
        program.click(tour, slides.dotsLayout.getChildAt(2));
        assertEquals(2, slides.viewPager.getCurrentItem());
        View shown = ((Fragment) slides.pagerAdapter.instantiateItem(slides.viewPager, 2)).getView();
        assertEquals(0f, shown.getTranslationX(), 0f);
        // its title and centre image sit centred, not where the last scroll step left them
        assertEquals(0f, shown.findViewById(R.id.text_view_title).getTranslationX(), 0f);
        assertEquals(0f, shown.findViewById(R.id.image_view_center).getTranslationX(), 0f);
        assertEquals(0f, ((Fragment) slides.pagerAdapter.instantiateItem(slides.viewPager, 1)).getView().getTranslationX(), 0f);
        program.click(tour, slides.dotsLayout.getChildAt(0));
        assertEquals(0f, ((Fragment) slides.pagerAdapter.instantiateItem(slides.viewPager, 1)).getView().getTranslationX(), 0f);

        Intent next = skip(program, tour);

        assertTrue(tour.isFinishing());
        assertNull(next);
    }

    @Test
    public void tourFromSettingsShowsASlideTheCmsSendsWithoutAType() {
        addSlideWithoutAType();
        ProgramDriver program = new ProgramDriver();
        Activity tour = program.follow(program.start(tourIntent(false)));
        ProgramDriver.waitUntil("slides", () -> ProgramDriver.findText(tour, "Good to know") != null);

        Intent next = skip(program, tour);

        assertTrue(tour.isFinishing());
        assertNull(next);
    }

    @Test
    public void tourAfterSignInOpensWhenTheCmsSendsASlideWithoutAType() {
        ProgramDriver.application(); // builds the graph
        ((SharedPreferencesRepository) CricketApplication.component.sharedPreferencesRepositoryProvider.get())
                .setOnboardingViewed();
        addSlideWithoutAType();
        ProgramDriver program = new ProgramDriver();

        Activity tour = SignIn.signInAsAccount(program, false);

        // the new feature is still unseen, so the tour opens with it
        assertEquals(DynamicTourActivity.class, tour.getClass());
        ProgramDriver.waitUntil("slides", () -> ProgramDriver.findText(tour, "What's new") != null);
    }

    /** The CMS puts a slide with no type ahead of the tour's slides. */
    private static void addSlideWithoutAType() {
        List<TutorialSlide> slides = BackendServer.get().content().tutorials.get("Tour");
        TutorialSlide pay = slides.get(1);
        slides.add(0, new TutorialSlide(pay.getTitleIcon(), "Tips", pay.getImage(), "Good to know",
                "Find help any time under Support.", "Next", "", null));
    }
}
