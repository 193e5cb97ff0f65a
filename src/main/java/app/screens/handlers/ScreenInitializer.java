/*
 * Runs per-screen setup in onStart, with the step fixed by the constructor choosing the branch.
 * Constructors store untyped objects in extra, dataSource and target, and onStart casts them to
 * the types its step needs. Step 1 syncs a FingerPrintLandingActivity's label, status text and
 * switch with the stored biometric preference. Step 6 loads refer-a-friend amounts into a
 * TempDataRepository cache if missing, then fills the placeholders in a ReferAFriendActivity's
 * title and description.
 */
package app.screens.handlers;

import app.auth.BasePaymentPresenter;

import com.google.gson.Gson;
import com.cyvivik.acctmgt.data.model.response.util.ReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.raf.ReferAFriendActivity;
import com.cyvivik.acctmgt.feature.settings.fingerprint.FingerPrintLandingActivity;

import session.SessionStore;
import analytics.AnalyticsTracker;

import java.util.Locale;

/**
 * Runs screen setup logic for the activity held in {@code target}.
 *
 * <p>The step chosen at construction selects which setup runs.
 */
public final class ScreenInitializer extends BasePaymentPresenter {

    /**
     * Only steps 1 and 6 have a case in onStart, so instances built with 4 or any other value do
     * nothing there.
     */
    public final int step;
    /**
     * Contents depend on the constructor used. A value of the wrong type makes the matching cast
     * in onStart throw ClassCastException.
     */
    public Object extra;
    public Object dataSource;
    /**
     * Only the step 4 constructor sets target. For steps 1 and 6, the caller must store the screen
     * activity here before onStart, or the casts and field accesses there fail.
     */
    public Object target;

    /**
     * @param step The number that determines a distinct setup
     */
    public ScreenInitializer(OnlineAuthenticationService oauthService, AuthService authService,
                             EncryptionService encryptionService, SharedPreferencesRepository prefsRepository,
                             SessionStore sessionStore, int step) {
        super(oauthService, authService, encryptionService, prefsRepository, sessionStore);
        this.step = step;
    }

    /**
     * The flag parameter is not read. This overload differs from the first by storing the
     * encryption service in dataSource and the preferences repository in extra.
     */
    public ScreenInitializer(OnlineAuthenticationService oauthService, AuthService authService,
                             EncryptionService encryptionService, SharedPreferencesRepository prefsRepository,
                             SessionStore sessionStore, int step, boolean flag) {
        super(oauthService, authService, encryptionService, prefsRepository, sessionStore);
        this.step = step;
        this.dataSource = encryptionService;
        this.extra = prefsRepository;
    }

    /**
     * Step 1 setup, used for the fingerprint settings screen.
     */
    public ScreenInitializer(OnlineAuthenticationService oauthService, AuthService authService,
                             EncryptionService encryptionService, SharedPreferencesRepository prefsRepository,
                             SessionStore sessionStore, TempDataRepository dataSource) {
        super(oauthService, authService, encryptionService, prefsRepository, sessionStore);
        this.step = 1;
        this.dataSource = dataSource;
    }

    /**
     * Step 6 setup: dataSource caches the refer-a-friend amounts and extra supplies their JSON.
     */
    public ScreenInitializer(OnlineAuthenticationService oauthService, AuthService authService,
                             EncryptionService encryptionService, TempDataRepository dataSource,
                             SharedPreferencesRepository prefsRepository, SessionStore sessionStore,
                             AnalyticsTracker extra) {
        super(oauthService, authService, encryptionService, prefsRepository, sessionStore);
        this.step = 6;
        this.dataSource = dataSource;
        this.extra = extra;
    }

    /**
     * Step 4 stores an en-US Locale in extra and the strings repository in target, but onStart has
     * no case for 4.
     */
    public ScreenInitializer(SessionStore sessionStore, OnlineAuthenticationService oauthService,
                             SharedPreferencesRepository prefsRepository, StringsRepository stringsRepository,
                             TempDataRepository dataSource, AuthService authService,
                             EncryptionService encryptionService) {
        super(oauthService, authService, encryptionService, prefsRepository, sessionStore);
        this.step = 4;
        this.extra = new Locale("en","US");
        this.dataSource = dataSource;
        this.target = stringsRepository;
    }

    @Override
    public void onStart() {
        switch (step) {
            case 1:
                // A null stored preference counts as false, so extra holds a Boolean before the
                // unboxing casts below.
                this.extra = (sharedPreferencesRepository.getBiometricEnabled() != null) ?
                        sharedPreferencesRepository.getBiometricEnabled() : false;

                ((FingerPrintLandingActivity) target).promptShowing = false;
                ((FingerPrintLandingActivity) target).setLabelState((boolean) extra);

                // promptShowing is held false while the label, status text and switch are set from
                // the preference, and is raised only after they match.
                if ((boolean) extra) {
                    ((FingerPrintLandingActivity) target).setStatusText(true);
                    ((FingerPrintLandingActivity) target).biometricSwitch.setChecked(true);
                } else {
                    ((FingerPrintLandingActivity) target).setStatusText(false);
                    ((FingerPrintLandingActivity) target).biometricSwitch.setChecked(false);
                }

                ((FingerPrintLandingActivity) target).promptShowing = true;

                // biometricsActive is raised here when sign-in is already on.
                if ((boolean) extra)
                    ((FingerPrintLandingActivity) target).biometricsActive = true;

                ((FingerPrintLandingActivity) target).hideProgress();
                break;
            case 6:
                // The amounts are parsed from the tracker's variables_refer_a_friend JSON only
                // when the repository has none cached, so later starts reuse the first parse.
                TempDataRepository repository = (TempDataRepository) dataSource;
                if (repository.getReferAFriendAmounts() == null) {
                    repository.setReferAFriendAmounts((ReferAFriendAmountsProperty) new Gson().fromJson(
                            ((AnalyticsTracker) extra).getValue("variables_refer_a_friend"),
                            ReferAFriendAmountsProperty.class));
                }

                ReferAFriendAmountsProperty referAFriendAmounts =
                        repository.getReferAFriendAmounts();

                // Placeholders are replaced in the text already shown. For example, "Earn
                // _$creditAmountLimit_" with a limit of "$50" becomes "Earn $50". Once the token
                // is gone, a repeated onStart leaves the text unchanged.
                String creditAmountLabel = ((ReferAFriendActivity) target)
                        .titleTextView.getText().toString()
                        .replace("_$creditAmountLimit_",
                                referAFriendAmounts.getCreditAmountLimit());

                ((ReferAFriendActivity) target).titleTextView.setText(creditAmountLabel);

                // Same in-place substitution, this time for the referral limit token in the
                // description.
                String descriptionLabel = ((ReferAFriendActivity) target).descriptionTextView
                        .getText().toString()
                        .replace("_$referralLimit_", referAFriendAmounts.getReferralLimit());

                ((ReferAFriendActivity) target).descriptionTextView
                        .setText(descriptionLabel);
                break;
        }
    }
}
