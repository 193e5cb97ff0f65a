/*
 * Tracks two languages for the account information screen: the one stored in the cached account
 * details and the one the user last picked. onStart reads the stored value, ticks the matching box
 * and calls toggleLoading(false). selectLanguage calls toggleLoading(true) only while the pick
 * differs from the stored value. The view field must be set before either method runs.
 */
package app.accountinfo;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.AccountCommunicationPreferencesService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.settings.account.info.AccountInformationActivity;

public final class AccountInfoPresenter extends BasePaymentPresenter {
    public final TempDataRepository repository;
    public final AccountCommunicationPreferencesService service;
    /**
     * Loaded in onStart from the cached customer info, and stays null when that info is missing.
     */
    public String preferredLanguage;
    public AccountInformationActivity view;
    /**
     * The last value passed to selectLanguage. It is null until the first pick and is read when
     * AccountInfoTask builds the save request.
     */
    public String selectedLanguage;

    public AccountInfoPresenter(OnlineAuthenticationService onlineAuthenticationService, AccountCommunicationPreferencesService accountCommunicationPreferencesService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.repository = tempDataRepository;
        this.service = accountCommunicationPreferencesService;
    }

    @Override
    public final void onStart() {
        // Each level of the cached details is null-checked, so with no account details nothing on
        // the screen changes.
        if (this.repository.getAppAccountDetails().getAccountDetails() != null) {
            if (this.repository.getAppAccountDetails().getAccountDetails().getCustomerInfo() != null) {
                String preferredLanguage = this.repository.getAppAccountDetails().getAccountDetails().getCustomerInfo().getPreferredLanguage();
                this.preferredLanguage = preferredLanguage;
                if (preferredLanguage != null && !preferredLanguage.isEmpty()) {
                    if (this.preferredLanguage.equals("English")) {
                        this.view.checkBox1.setChecked(true);
                    } else if (this.preferredLanguage.equals("Spanish")) {
                        this.view.checkBox2.setChecked(true);
                    }
                    this.view.toggleLoading(false);
                }
            }
            this.repository.getAppAccountDetails().getAccountDetails().getCommunicationPreferences().getEmailAddress();
        }
    }

    public final void selectLanguage(String selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
        String preferred = this.preferredLanguage;
        // With no stored language the view is not updated. Example: if "English" is stored,
        // picking "Spanish" gives toggleLoading(true) and picking "English" again gives
        // toggleLoading(false).
        if (preferred != null && !preferred.isEmpty()) {
            this.view.toggleLoading(!this.preferredLanguage.equals(selectedLanguage));
        }
    }
}
