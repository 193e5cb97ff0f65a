/*
 * Decides what the username-lookup result screen shows. After setView supplies the view and setCtn
 * stores the number, populateView reads isUsrFound and errorCode. It then shows either the found
 * section or the not-found section, with its header and a message that has the formatted number
 * inserted. Each branch turns one section on and the other off before configuring it.
 */
package com.cyvivik.acctmgt.login.support.username.confirmation;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class FindUsernameConfirmationPresenter extends BasePresenter
        implements FindUsernameConfirmationContract.Actions {
    private final String TAG = FindUsernameConfirmationPresenter.class.getSimpleName();

    private FindUsernameConfirmationContract.View view;
    /**
     * Both fields keep Java defaults until assigned: false and 0. Because 0 differs from
     * NO_ACCOUNT_FOUND, populateView changes nothing in that state.
     */
    protected boolean isUsrFound;
    protected int errorCode;
    LoginSupportService loginSupportService;
    TempDataRepository tempDataRepository;
    MockLogSpprtSerInjector mockLogSpprtSerInjector;
    SharedPreferencesRepository sharedPreferencesRepository;

    @Inject
    public FindUsernameConfirmationPresenter(AuthService authService,
                                             EncryptionService encryptionService,
                                             SharedPreferencesRepository sharedPreferencesRepository,
                                             SchedulerHelper schedulerHelper) {
        super(authService, encryptionService,sharedPreferencesRepository, schedulerHelper);

    }

    @Override
    public void onResume() {

    }


    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException for a view that does not implement the contract's
        // View. The typed reference is the one populateView calls for the screen-specific methods.
        this.view = (FindUsernameConfirmationContract.View) view;
        super.setView(view);
    }

    @Override
    public void populateView() {
        // A found user wins over any error code. view must already be set, or these calls throw
        // NullPointerException.
        if (isUsrFound) {
            view.setHeader(view.getAppContext().getString(R.string.usrname_sent_header));
            String usrname_found = view.getAppContext().getString(R.string.usr_sent_explanation, formatNumber(ctn));
            view.setContent(usrname_found);
            view.enableUsrnameFoundSection(true);
            view.enableUsrnameNotFoundSection(false);
            view.configureUsrnameFoundSection();
        }
        else if (errorCode == FindUsernameConfirmationContract.NO_ACCOUNT_FOUND) {
            String usrname_not_found = view.getAppContext().getString(R.string.accnt_not_found, formatNumber(ctn));
            view.setHeader(view.getAppContext().getString(R.string.accnt_not_found_header));
            view.setContent(usrname_not_found);
            view.enableUsrnameFoundSection(false);
            view.enableUsrnameNotFoundSection(true);
            view.configureUsrnameNotFoundSection();
        }
    }


    @Override
    public void setCtn(String ctn) {
        this.ctn = ctn;
    }
}
