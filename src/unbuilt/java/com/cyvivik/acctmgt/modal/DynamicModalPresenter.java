/*
 * Presenter for the dynamic modal screen: it receives five services through its injected
 * constructor, passes four of them up to BasePresenter and keeps its own reference to all five. It
 * narrows the view it is given to the dynamic-modal view type before handing it to the base class,
 * and does nothing on resume.
 */
package com.cyvivik.acctmgt.modal;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

/**
 * This Dynamic Modal Presenter is taking the actions that the user has asked to be done to the view.
 * This is hooked up to the contract and get injected into the view
 */
public class DynamicModalPresenter extends BasePresenter implements DynamicModalContract.Actions {

    private DynamicModalContract.View view;

    private final AuthService authService;
    private final EncryptionService encryptionService;
    private final SharedPreferencesRepository sharedPreferencesRepository;
    private final SchedulerHelper schedulerHelper;
    private final StringsRepository stringsRepository;

    @Inject
    public DynamicModalPresenter(AuthService authService,
                                 EncryptionService encryptionService,
                                 SharedPreferencesRepository sharedPreferencesRepository,
                                 SchedulerHelper schedulerHelper,
                                 StringsRepository stringsRepository) {
        // StringsRepository is not passed up, because the base constructor takes only the first
        // four services.
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.authService = authService;
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.schedulerHelper = schedulerHelper;
        this.stringsRepository = stringsRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast runs before super.setView, so a view that does not also implement
        // DynamicModalContract.View throws ClassCastException here, and the base class never
        // records it.
        this.view = (DynamicModalContract.View) view;

        super.setView(view);
    }

    @Override
    public void onResume() {
    }

}
