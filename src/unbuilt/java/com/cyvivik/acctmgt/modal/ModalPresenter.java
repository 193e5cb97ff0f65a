/*
 * Presenter for the modal screen, built with five injected services, four of which go to
 * BasePresenter's constructor. It narrows the view to ModalContract.View before the base class
 * stores it, takes no action on resume, and has a helper that surrounds text with wrapper strings
 * read from string resources.
 */
package com.cyvivik.acctmgt.modal;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

/**
 * This Modal Presenter is taking the actions that the user has asked to be done to the view.
 * This is hooked up to the contract and get injected into the view
 */
public class ModalPresenter extends BasePresenter implements ModalContract.Actions {
    private ModalContract.View view;

    private final AuthService authService;
    private final EncryptionService encryptionService;
    private final SharedPreferencesRepository sharedPreferencesRepository;
    private final SchedulerHelper schedulerHelper;
    private final StringsRepository stringsRepository;

    @Inject
    public ModalPresenter(AuthService authService,
                          EncryptionService encryptionService,
                          SharedPreferencesRepository sharedPreferencesRepository,
                          SchedulerHelper schedulerHelper,
                          StringsRepository stringsRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.authService = authService;
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.schedulerHelper = schedulerHelper;
        this.stringsRepository = stringsRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        // Casting first means a view that is not a ModalContract.View throws ClassCastException
        // here and never reaches super.setView.
        this.view = (ModalContract.View) view;

        super.setView(view);
    }

    @Override
    public void onResume() {
    }

    /**
     * Returns the start wrapper, then the text, then the end wrapper, looking up both wrappers on
     * every call. For text Hi, the result is the start string, Hi, then the end string. Empty text
     * gives just the two wrappers, and null text is appended as the word null by Java string
     * concatenation.
     */
    private String wrapContentInHtmlBody(String text) {
        return stringsRepository.getStringById(R.string.modalHtmlWrapperStart) +
                text +
                stringsRepository.getStringById(R.string.modalHtmlWrapperEnd);
    }
}
