/*
 * Presenter for the sign-up screen that adds nothing to BasePresenter except a reference to its
 * view typed as SignUpContract.View.
 */
package com.cyvivik.acctmgt.signup;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class SignUpPresenter extends BasePresenter implements SignUpContract.Actions {

    /**
     * Same object the base class receives in setView, kept with the narrower type so sign-up calls
     * such as getViewPager need no cast.
     */
    SignUpContract.View view;

    @Inject
    public SignUpPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // super.setView runs first, so the base class already holds the view if this cast throws
        // ClassCastException for a view that does not implement SignUpContract.View.
        this.view = (SignUpContract.View) view;
    }
}
