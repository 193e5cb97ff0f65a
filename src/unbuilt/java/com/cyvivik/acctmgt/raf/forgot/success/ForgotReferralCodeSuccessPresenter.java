/*
 * Presenter for this screen that passes its four constructor services on to BasePresenter and
 * keeps a view reference typed to this screen's contract.
 */
package com.cyvivik.acctmgt.raf.forgot.success;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class ForgotReferralCodeSuccessPresenter extends BasePresenter implements ForgotReferralCodeSuccessContract.Actions {

    ForgotReferralCodeSuccessContract.View view;
    private boolean isCorrectReferralCode = false;

    @Inject
    public ForgotReferralCodeSuccessPresenter(AuthService authService, EncryptionService encryptionService,
                                              SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }

    /**
     * The cast runs before super.setView, so a view not implementing this screen's View interface
     * throws ClassCastException and neither reference is set.
     */
    @Override
    public void setView(BaseContract.View view) {
        this.view = (ForgotReferralCodeSuccessContract.View) view;
        super.setView(view);
    }


}
