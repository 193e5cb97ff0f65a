package com.cyvivik.acctmgt.feature.servicechange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.feature.more.MoreFragment;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.AccountState;
import backend.BackendServer;

/**
 * The ineligible-activities maps of the account summary decide whether More opens the plan or
 * feature screens for the selected line: any entry of the line's map (or the account's
 * CHANGESERVICES code) blocks a plan change; feature changes are blocked only when the line may
 * neither add nor remove features. A blocked change shows the CMS modal instead.
 */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void aLineWhoseIneligibleMapNamesTheChangeIsBlocked() {
        AccountState.Line line = state.primaryLine();
        line.ineligibleActivities.put("CHANGEPLAN", "LINE_SUSPENDED");
        line.ineligibleActivities.put("ADDFEATURES", "LINE_SUSPENDED");
        line.ineligibleActivities.put("REMOVEFEATURES", "LINE_SUSPENDED");
        ProgramDriver program = new ProgramDriver();
        MoreFragment more = ServiceChangeTestHome.openMore(program);

        program.click(more.getActivity(), more.firstItemView);
        program.click(more.getActivity(), more.secondItemView);

        assertFalse(program.sentClassNames().contains(PlansActivity.class.getName()));
        assertFalse(program.sentClassNames().contains(FeaturesActivity.class.getName()));
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/modals/multiMonthChangePlanNotAllowed"));
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/modals/multiMonthEditFeaturesNotAllowed"));
    }

    @Test
    public void theAccountsChangeServicesCodeBlocksPlanChangesButNotFeatures() {
        state.accountIneligibleActivities.put("CHANGESERVICES", "990008395");
        state.primaryLine().ineligibleActivities.put("REMOVEFEATURES", "NO_FEATURES");
        ProgramDriver program = new ProgramDriver();
        MoreFragment more = ServiceChangeTestHome.openMore(program);

        program.click(more.getActivity(), more.firstItemView);
        assertFalse(program.sentClassNames().contains(PlansActivity.class.getName()));

        program.click(more.getActivity(), more.secondItemView);
        assertEquals(FeaturesActivity.class.getName(), program.sentClassNames().get(program.sentClassNames().size() - 1));
    }
}
