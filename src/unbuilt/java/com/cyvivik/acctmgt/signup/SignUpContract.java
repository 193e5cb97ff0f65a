/*
 * Defines the sign-up screen's view and action contracts and the keys under which sign-up data is
 * looked up in TempDataRepository.
 */
package com.cyvivik.acctmgt.signup;

import androidx.viewpager.widget.ViewPager;

import com.cyvivik.acctmgt.base.BaseContract;

/**
 * Signup Activity
 *
 */

public interface SignUpContract extends BaseContract {

    /**
     * SignUpConfirmationPresenter.login reads USERNAME and NEW_PASS with these strings, so
     * changing a value changes which stored entry it finds.
     */
    public final static String USERNAME = "username";
    public final static String TEMP_PASSWORD = "tempPassword";
    public final static String NEW_PASS = "newPassword";
    public final static String NEW_CTN = "newCtn";

    interface View extends BaseContract.View {

        ViewPager getViewPager();
    }

    interface Actions extends BaseContract.Actions {

    }
}
