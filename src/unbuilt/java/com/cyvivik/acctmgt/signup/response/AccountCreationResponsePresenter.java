/*
 * Presenter that passes four services straight to BasePresenter and keeps a second, narrower-typed
 * reference to its view. It adds no actions beyond those inherited through BaseContract.Actions.
 */
package com.cyvivik.acctmgt.signup.response;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class AccountCreationResponsePresenter extends BasePresenter implements AccountCreationResponseContract.Actions {

    /**
     * Holds the same object given to BasePresenter in setView, under the contract's View type. It
     * stays null until setView is called, because the constructor never sets it.
     */
    AccountCreationResponseContract.View view;

    /**
     * This is @Inject annotated to tell Dagger how to create instances of the
     * AccountCreationResponsePresenter.
     * The arguments will be provided by Dagger.
     */
    @Inject
    public AccountCreationResponsePresenter(AuthService authService,
            EncryptionService encryptionService,
            SharedPreferencesRepository sharedPreferencesRepository,
            SchedulerHelper schedulerHelper){
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }

    @Override
    public void setView(BaseContract.View view){
        // The base class receives the view first. If the view does not implement
        // AccountCreationResponseContract.View, the cast below throws ClassCastException after
        // super.setView has already run.
        super.setView(view);
        this.view = (AccountCreationResponseContract.View) view;
    }


}
