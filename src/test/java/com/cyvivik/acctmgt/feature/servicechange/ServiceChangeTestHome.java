package com.cyvivik.acctmgt.feature.servicechange;

import androidx.fragment.app.Fragment;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.more.MoreFragment;

/** The way to the plan and feature screens for tests: Home as sign-in leaves it, on its More tab. */
public final class ServiceChangeTestHome {
    private ServiceChangeTestHome() {
    }

    public static MoreFragment openMore(ProgramDriver program) {
        HomeActivityNew home = (HomeActivityNew) HomeDriver.openHome(program);
        home.bottomNavigation.setSelectedItemId(R.id.navigation_more);
        ProgramDriver.settle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MoreFragment && fragment.isResumed()) {
                return (MoreFragment) fragment;
            }
        }
        throw new AssertionError("Home shows no More tab");
    }
}
