package robocall;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.feature.settings.robocall.RoboCallActivity;

import session.SessionStore;

/**
 * Presenter of the call defense screen for one line. enrolled and eligible come from the intent
 * extras; the opt-in and opt-out handlers set enrolled and call updateView.
 */
public final class RoboCallPresenter extends BasePaymentPresenter {
    public RoboCallActivity activity;
    public final UsageService usageService;
    /** The line the setting belongs to; opt-in and opt-out are sent for it. */
    public String phoneNumber;
    public boolean enrolled;
    public boolean eligible;

    public RoboCallPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                             EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                             SessionStore sessionStore, UsageService usageService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.usageService = usageService;
    }

    @Override
    public void onStart() {
        updateView();
    }

    /**
     * Shows enrolled on the switch and the status text. The activity ignores switch changes while
     * isEnabled is false, so setting the switch here sends no request.
     */
    public final void updateView() {
        activity.isEnabled = false;
        activity.robocallSwitch.setChecked(enrolled);
        activity.statusText.setText(activity.getString(enrolled ? R.string.lbl_Settings_Status_On : R.string.lbl_Settings_Status_Off));
        activity.isEnabled = true;
        activity.hideProgress();
    }
}
