/*
 * Runs the sign-in screen. onCreate takes dependencies from the application component, builds a
 * LoginPresenter, attaches this activity as its view, binds the form controls and creates the
 * credentials client. onStart chooses between the full form and a saved-username layout, may sign
 * in at once for keep-signed-in, probes the phone unlock state, and one second later calls
 * startBiometricLogin. A successful biometric prompt logs in with the stored username and
 * biometric password. When biometrics are not set up, or the prompt fails with any code but 11,
 * requestSavedCredentials asks the credentials client for a stored credential to fill the fields.
 * The fields biometricPromptShowing, canSaveCredential and loginMethod carry state between these
 * flows and saveCredential.
 */
package com.cyvivik.acctmgt.login;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.leanplum.Leanplum;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.biometric.BiometricHelper;
import com.cyvivik.acctmgt.biometric.OpenSettingsListener;
import com.cyvivik.acctmgt.biometrics.BioBaseActivity;
import com.cyvivik.acctmgt.biometrics.BiometricsActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UnlockService;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.AppComponentImpl;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.schedulers.SchedulerProvider;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.login.support.LoginSupportActivity;
import com.cyvivik.acctmgt.login.support.privacyTerms.LoginPrivacyTermsActivity;
import com.cyvivik.acctmgt.modules.analytics.AnalyticsModule;
import com.cyvivik.acctmgt.signup.SignUpActivity;
import com.cyvivik.acctmgt.tour.DynamicTourActivity;
import com.cyvivik.acctmgt.ui.ButtonAccessibilityDelegate;
import com.cyvivik.acctmgt.ui.validation.FieldValidator;
import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity;
import com.cyvivik.acctmgt.unlock.RsuProtocolHandler;
import com.cyvivik.acctmgt.unlock.exception.SimLockException;
import com.cyvivik.acctmgt.util.ui.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.util.ui.CricketFloatingLabelPasswordInputField;
import com.cyvivik.acctmgt.widget.CricketAppWidgetProvider;
import com.samsung.ssu.service.DeviceUnlockClient;

import e.h.a.b.c.a.d.e_2;
import e.h.a.b.c.a.d.f_2;
import e.h.a.b.d.n.g_2;
import e.h.a.b.d.n.j_2;
import e.h.a.b.d.p.d0;
import e.h.a.b.d.p.e0;
import e.h.a.b.d.p.s;
import e.h.a.b.h.j.h_2;
import e.h.a.b.h.j.o;
import e.h.a.b.o.i_2;

import java.util.HashMap;

/**
 * Serves as the LoginView the presenter drives, and as the BiometricHelper callback that receives
 * prompt results from startBiometricLogin.
 */
public class LoginActivity extends BioBaseActivity implements LoginView, BiometricHelper.Callback {

    public static final String TAG = LoginActivity.class.getSimpleName();
    public LoginPresenter presenter;
    public StringsRepository stringsRepository;
    public EncryptionService encryptionService;
    public SharedPreferencesRepository sharedPreferencesRepository;
    public e_2 credentialsClient;
    public DeviceUnlockClient deviceUnlockClient;
    public RelativeLayout loginFormLayout;
    public RelativeLayout loggedInLayout;
    public TextView usernameLabel;
    public TextView switchUserLabel;
    public TextView rememberMeDescription;
    public CricketFloatingLabelInputField usernameField;
    public CricketFloatingLabelPasswordInputField passwordField;
    public LinearLayout rememberMeLayout;
    public LinearLayout loginLayout;
    public LinearLayout biometricOverlay;
    public Switch rememberMeSwitch;

    /**
     * Passed to the resolution call when a credential read fails with status code 6;
     * onActivityResult looks for this code and applies the returned credential.
     */
    public int readCredentialRequestCode = 1001;


    /**
     * Passed to the resolution call when saving a credential fails; onActivityResult continues the
     * login for this code whatever the result code is.
     */
    public int saveCredentialRequestCode = 1002;
    public Button signInButton;
    public TextView loginHelpLabel;
    public TextView createAccountLabel;
    public TextView phoneUnlockLabel;
    public Button privacyPolicyButton;
    /**
     * Stops startBiometricLogin from opening a second prompt. It is cleared in onPause,
     * onBiometricError, at the end of onBiometricSuccess and by clearBiometricInProgress.
     */
    public boolean biometricPromptShowing = false;
    /**
     * Becomes true only in the failure branches of requestSavedCredentials; while it is false,
     * saveCredential skips saving and goes straight to proceedAfterLogin.
     */
    public boolean canSaveCredential = false;
    /**
     * Kept so that onPause can cancel a prompt that is still showing.
     */
    public BiometricPrompt biometricPrompt;

    /**
     * Set to "Standard" by the sign-in button and to " Fingerprint" by onBiometricSuccess, then
     * sent as the method parameter by logLoginResult.
     */
    public String loginMethod;

    @Override
    public void showLoginError(String infoText) {
        // Progress is hidden and the inherited errorDisplayed flag is set before the error is
        // shown.
        hideProgress();
        errorDisplayed = true;
        showError(infoText);
    }

    /**
     * Asks the credentials client for a saved password credential and fills the form with it.
     */
    public final void requestSavedCredentials() {
        // The request is built from this single account type and fixed constructor arguments.
        String[] accountTypes = {"https://accounts.google.com"};
        e.h.a.b.c.a.d.a request = new e.h.a.b.c.a.d.a(4, true, accountTypes, null, null, false, null, null, false);
        e.h.a.b.d.n.d_2 googleApi = this.credentialsClient;
        e.h.a.b.c.a.d.d_2 credentialsApi = e.h.a.b.c.a.a.g;
        e.h.a.b.d.n.e_2 apiClient = googleApi.g;
        if ((e.h.a.b.h.b.h_2) credentialsApi == null) {
            throw null;
        }
        d.a.a.b.g.h_2.A(apiClient, "client must not be null");
        d.a.a.b.g.h_2.A(request, "request must not be null");
        // Submits the read through the client's g member and receives a pending result.
        g_2 pendingResult = apiClient.e(new e.h.a.b.h.b.g_2(apiClient, request));
        e.h.a.b.c.a.d.b response = new e.h.a.b.c.a.d.b();
        d0 resultConverter = new d0(response);
        s.b statusConverter = s.a;
        i_2 taskSource = new i_2<>();
        // The pending result is handed to e0 together with the two converters, and the listener
        // below is attached to the task taken from taskSource.
        pendingResult.b(new e0(pendingResult, taskSource, resultConverter, statusConverter));
        e.h.a.b.o.e0 task = taskSource.a;
        e.h.a.b.o.c listener = new e.h.a.b.o.c<e.h.a.b.c.a.d.b>() {
            @Override
            public void onComplete(@NonNull e.h.a.b.o.h_2<e.h.a.b.c.a.d.b> completedTask) {
                // On success the credential held in the result is passed to applyCredential; the
                // form is not touched on any other path.
                if (completedTask.l()) {
                    LoginActivity.this.applyCredential(((e.h.a.b.c.a.d.c) completedTask.j().a).f());
                    return;
                }
                Exception exception = completedTask.i();
                boolean resolvable = exception instanceof j_2;
                if (resolvable) {
                    j_2 resolvableException = (j_2) exception;
                    // For a j_2 with status code 6 the resolution is started with
                    // readCredentialRequestCode, so its outcome reaches onActivityResult. If
                    // sending fails, the error is only logged and canSaveCredential stays as it
                    // was.
                    if (resolvableException.mStatus.e == 6) {
                        LoginActivity loginActivity = LoginActivity.this;
                        try {
                            resolvableException.a(loginActivity, loginActivity.readCredentialRequestCode);
                            return;
                        } catch (IntentSender.SendIntentException e2) {
                            InstrumentInjector.log_e(LoginActivity.TAG, "Failed to send resolution.", e2);
                            return;
                        }
                    }
                }
                // A j_2 with status code 4 goes straight to setting canSaveCredential. Otherwise
                // only an e.h.a.b.d.n.b exception gets past the return: its code is logged, so
                // code 7 gives "Unsuccessful credential request. 7", and then the flag is set.
                if (!resolvable || ((j_2) exception).mStatus.e != 4) {
                    if (!(exception instanceof e.h.a.b.d.n.b)) {
                        return;
                    }
                    InstrumentInjector.log_e(LoginActivity.TAG, "Unsuccessful credential request.", exception);
                    int statusCode = ((e.h.a.b.d.n.b) exception).mStatus.e;
                    InstrumentInjector.log_e(LoginActivity.TAG, "Unsuccessful credential request. " + statusCode, exception);
                }
                LoginActivity.this.canSaveCredential = true;
            }
        };
        task.c(e.h.a.b.o.j_2.a, listener);
    }

    @Override
    public void identifyUser(String _userName) {
        // Identifies the user by the unique id from preferences, not by the argument. The id is
        // sent to Firebase measurement and to FullStory, with the same id as the displayName
        // attribute.
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        String _uniqueId = preferences.getUniqueId();
        h_2 measurement = firebaseAnalytics.a;
        // The id is wrapped in an o task and run on the measurement's c_3 executor.
        o setUserIdTask = new o(measurement, _uniqueId);
        measurement.c_3.execute(setUserIdTask);
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("displayName", this.preferences.getUniqueId());
        FS.identify(this.preferences.getUniqueId(), attributes);
    }

    /**
     * Fills username and password from the credential's d_5 and h, but only when its i member is
     * null.
     */
    public final void applyCredential(Credential credential) {
        if (credential.i == null) {
            this.usernameField.setText(credential.d_5);
            this.passwordField.setText(credential.h);

            AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            // getSystemService can return null, so the announcement is sent only when the manager
            // exists and accessibility is on.
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                AccessibilityEvent event = AccessibilityEvent.obtain();
                event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                event.setClassName(LoginActivity.class.getName());
                event.setPackageName(getPackageName());
                // A string resource is announced as the event text, so screen reader users hear
                // about the change to the fields.
                event.getText().add(getString(2131952713));
                accessibilityManager.sendAccessibilityEvent(event);
            }
        }
    }

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
        // A returned credential is applied only for the read request code together with result
        // code -1.
        if (_requestCode == this.readCredentialRequestCode && _resultCode == -1) {
            Credential credential = (Credential) _data.getParcelableExtra("com.google.android.gms.credentials.Credential");
            applyCredential(credential);
        }
        // Login continues for the save request code whatever the result code, so declining the
        // save does not block sign-in.
        if (_requestCode == this.saveCredentialRequestCode) {
            this.presenter.proceedAfterLogin();
        }
    }

    /**
     * Shows the biometric prompt when biometric sign-in is set up, otherwise falls back to saved credentials.
     */
    public void startBiometricLogin() {
        // All four conditions must hold: remember me is on, biometrics are enabled, no prompt is
        // showing, and the device can authenticate. If any one fails, the saved-credential lookup
        // runs instead. When all hold on a device below API 23, neither branch does anything.
        if (this.sharedPreferencesRepository.getRememberMe() && this.sharedPreferencesRepository.getBiometricEnabled() && !this.biometricPromptShowing && BiometricHelper.canAuthenticate(this)) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (this.sharedPreferencesRepository.getUsername() != null) {
                    BiometricHelper.getInstance(this);
                }
                this.analytics.setCurrentScreen(this, "Biometrics", null);
                this.analytics.logEvent("bio_subsequent_enabled", null);
                // authenticate receives this activity as the callback, so results arrive in
                // onBiometricSuccess or onBiometricError. The prompt is kept for onPause, and the
                // flag is set only after it opens.
                this.biometricPrompt = BiometricHelper.getInstance(this).authenticate(this, getString(2131951789), getString(2131951788), getString(2131951787));
                this.biometricPromptShowing = true;
            }
        } else {
            requestSavedCredentials();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity is not finished. Instead an intent with ACTION_MAIN
        // and the home category is started, which returns the user to the home screen.
        Intent _intent = new Intent(Intent.ACTION_MAIN);
        _intent.addCategory("android.intent.category.HOME");
        _intent.setFlags(268435456);
        startActivity(_intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideProgress();
        // The flag is reset and any open prompt is cancelled, so the delayed call from the next
        // onStart can open a fresh prompt.
        this.biometricPromptShowing = false;
        BiometricPrompt biometricPrompt = this.biometricPrompt;
        if (biometricPrompt != null) {
            biometricPrompt.cancelAuthentication();
            this.biometricPrompt = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558529);
        // Each dependency is taken from the application-wide component, which is cast to
        // AppComponentImpl to reach its providers.
        AppComponentImpl appComponent = (AppComponentImpl) CricketApplication.component;
        this.analytics = AnalyticsModule.provideFirebaseAnalytics(appComponent.appModule);
        this.preferences = appComponent.sharedPreferencesRepositoryProvider.get();
        this.stringsRepositoryLazy = f.c.a.a(appComponent.stringsRepositoryProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        EncryptionService encryption = appComponent.encryptionServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        SchedulerProvider schedulerProvider = appComponent.schedulerProviderProvider.get();
        TempDataRepository tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        UnlockService unlockService = appComponent.unlockServiceProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        // The presenter gets its core services through the constructor, and its remaining fields
        // are assigned afterwards from the same providers.
        LoginPresenter loginPresenter = new LoginPresenter(preferencesRepository, encryption, authService, schedulerProvider, tempDataRepository, unlockService, cmsService);
        loginPresenter.tempRepository = appComponent.tempDataRepositoryProvider.get();
        loginPresenter.cacheStore = appComponent.cacheStoreProvider.get();
        loginPresenter.cmsService = appComponent.cmsServiceProvider.get();
        loginPresenter.apiHelper = appComponent.apiHelper();
        StringsRepository injectedStrings = appComponent.stringsRepositoryProvider.get();
        loginPresenter.contentService = appComponent.cmsServiceProvider.get();
        this.presenter = loginPresenter;
        this.stringsRepository = appComponent.stringsRepositoryProvider.get();
        TempDataRepository injectedTempData = appComponent.tempDataRepositoryProvider.get();
        this.encryptionService = appComponent.encryptionServiceProvider.get();
        this.sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        CacheStore injectedCacheStore = appComponent.cacheStoreProvider.get();
        // The presenter is registered with the base activity and given this view before any
        // listener is bound, because several listeners go through presenter.view.
        super.setPresenter(this.presenter);
        this.presenter.attachView(this);
        // Options are built with b set to TRUE and used to create credentialsClient, which both
        // requestSavedCredentials and saveCredential use.
        f_2.a optionsBuilder = new f_2.a();
        optionsBuilder.b = Boolean.TRUE;
        f_2 credentialsOptions = optionsBuilder.a();
        this.credentialsClient = new e_2(this, credentialsOptions);
        // If creating the unlock client throws, the exception is printed and both the activity's
        // and the presenter's deviceUnlockClient stay unset.
        try {
            this.deviceUnlockClient = e.m.a.a.a.a(this);
            this.presenter.deviceUnlockClient = this.deviceUnlockClient;
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        this.loginFormLayout = (RelativeLayout) findViewById(2131363758);
        this.loggedInLayout = (RelativeLayout) findViewById(2131363639);
        this.switchUserLabel = (TextView) findViewById(2131363602);
        // Switching user clears the stored username, remember me and token, then calls
        // restartLogin, which opens a new LoginActivity and finishes this one. The calls after it
        // still run in this handler: they remove the biometric credentials, turn biometrics off
        // and sign out the widget.
        this.switchUserLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginPresenter loginPresenter = LoginActivity.this.presenter;
                loginPresenter.preferencesRepository.setUsername(null);
                loginPresenter.preferencesRepository.setRememberMe(false);
                loginPresenter.encryptionService.deleteToken();
                loginPresenter.view.restartLogin();
                LoginActivity.this.presenter.encryptionService.removeBioCrednetials();
                LoginActivity.this.presenter.preferencesRepository.setBiometricEnabled(false);
                LoginActivity.this.signOutWidget();
            }
        });
        this.usernameLabel = (TextView) findViewById(2131363638);
        this.loginLayout = (LinearLayout) findViewById(2131364225);
        this.usernameField = (CricketFloatingLabelInputField) findViewById(2131363765);
        this.passwordField = (CricketFloatingLabelPasswordInputField) findViewById(2131363763);
        this.rememberMeSwitch = (Switch) findViewById(2131363889);
        TextView remember_description = (TextView) findViewById(2131364113);
        this.rememberMeDescription = remember_description;
        // Tapping the description text toggles the switch, just as tapping the switch does.
        remember_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.this.rememberMeSwitch.toggle();
            }
        });
        TextView loginHelp = (TextView) findViewById(2131364101);
        this.loginHelpLabel = loginHelp;
        loginHelp.setContentDescription(getString(2131952225));
        e.b.a.a.a.K(this.loginHelpLabel);
        // Logs a Login Help screen and event, then opens the support screen.
        this.loginHelpLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity baseActivity = LoginActivity.this;
                baseActivity.analytics.setCurrentScreen(baseActivity, "Login Help", null);
                baseActivity.analytics.logEvent("login_help", null);
                Intent intent = new Intent(baseActivity, LoginSupportActivity.class);
                baseActivity.startActivity(intent);
            }
        });
        Button button = (Button) findViewById(2131363761);
        this.signInButton = button;
        InstrumentInjector.setAccessibilityDelegate(button, new ButtonAccessibilityDelegate());
        // Records analytics and a FullStory event that carries the raw username, shows progress,
        // then validates and logs in.
        this.signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity baseActivity = LoginActivity.this;
                baseActivity.analytics.setCurrentScreen(baseActivity, "Sign In", null);
                baseActivity.analytics.logEvent("signin_events", null);
                String userName = LoginActivity.this.usernameField.getText().toString();
                HashMap<String, Object> attributes = new HashMap<>();
                attributes.put("User_name_str", userName);
                FS.event("Customer Username", attributes);
                LoginActivity.this.showProgress();
                String userNameText = LoginActivity.this.usernameField.getText().toString();
                String passwordText = LoginActivity.this.passwordField.getText().toString();
                boolean isChecked = LoginActivity.this.rememberMeSwitch.isChecked();
                if (passwordText != null) {
                    LoginActivity.this.loginMethod = "Standard";
                }
                if (isChecked) {
                    LoginActivity loginActivity = LoginActivity.this;
                    loginActivity.analytics.setCurrentScreen(loginActivity, "Sign In", null);
                    loginActivity.analytics.logEvent("remember_me_on", null);
                }
                LoginPresenter loginPresenter = LoginActivity.this.presenter;
                // Only the username is trimmed. It is stored in temp data under "username" before
                // validation, so it is stored even when validation fails.
                String trimmedUsername = userNameText.trim();
                loginPresenter.tempDataRepository.setString("username", trimmedUsername);
                Boolean usernameValid = loginPresenter.view.isUsernameValid();
                // Both field validators must pass. login gets false as its third argument here
                // (the keep-signed-in path in onStart passes true) and the switch state as its
                // fourth. If validation fails, progress is hidden again.
                if (loginPresenter.view.isPasswordValid() && usernameValid) {
                    loginPresenter.view.setBusy(true);
                    loginPresenter.login(trimmedUsername, passwordText, false, isChecked);
                } else {
                    loginPresenter.view.hideProgress();
                }
            }
        });
        TextView create_account_label = (TextView) findViewById(2131364077);
        this.createAccountLabel = create_account_label;
        create_account_label.setContentDescription(getString(2131951920));
        e.b.a.a.a.K(this.createAccountLabel);
        this.createAccountLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.presenter.view.openSignUp();
            }
        });
        TextView phoneUnlock = (TextView) findViewById(2131364138);
        this.phoneUnlockLabel = phoneUnlock;
        e.b.a.a.a.K(phoneUnlock);
        this.phoneUnlockLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity baseActivity = LoginActivity.this;
                // Opens the unlock screen through the base launchActivity with the START result
                // code.
                baseActivity.launchActivity(new Intent(baseActivity, PhoneUnlockActivity.class), BaseActivity.ResultCode.START);
            }
        });
        Button privacy_policy = (Button) findViewById(2131363519);
        this.privacyPolicyButton = privacy_policy;
        InstrumentInjector.setAccessibilityDelegate(privacy_policy, new ButtonAccessibilityDelegate());
        InstrumentInjector.setAccessibilityDelegate(this.privacyPolicyButton, new ButtonAccessibilityDelegate());
        this.privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity baseActivity = LoginActivity.this;
                baseActivity.startActivity(new Intent(baseActivity, LoginPrivacyTermsActivity.class));
            }
        });
        // Each validator reads its field directly and passes only for non-empty text; the error
        // message comes from the strings repository.
        this.usernameField.validators.add(new FieldValidator(new m.o.d_2() {
            @Override
            public Object call(Object username) {
                return Boolean.valueOf(!LoginActivity.this.usernameField.getText().toString().isEmpty());
            }
        }, this.stringsRepository.getStringById(2131952707)));


        this.passwordField.validators.add(new FieldValidator(new m.o.d_2() {
            @Override
            public Object call(Object password) {
                return Boolean.valueOf(!LoginActivity.this.passwordField.getText().toString().isEmpty());
            }
        }, this.stringsRepository.getStringById(2131952705)));


        this.rememberMeLayout = (LinearLayout) findViewById(2131363593);
        // The whole row toggles the switch only while accessibility with touch exploration is on.
        // Sighted touch users toggle the switch itself.
        this.rememberMeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccessibilityManager accessibilityManager = (AccessibilityManager) LoginActivity.this.getSystemService(Context.ACCESSIBILITY_SERVICE);
                if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                    LoginActivity.this.rememberMeSwitch.toggle();
                }
            }
        });

        // The overlay is visible only after setRememberMeEnabled(true); tapping it, or the view
        // bound next, retries biometric login.
        this.biometricOverlay = (LinearLayout) findViewById(2131361985);
        this.biometricOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.startBiometricLogin();
            }
        });


        findViewById(2131362684).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.startBiometricLogin();
            }
        });


        // The unlock label starts hidden; the unlock probe in onStart decides whether it is shown.
        this.phoneUnlockLabel.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        // After a sign-out, the widget is refreshed if biometric sign-in is still set up, and
        // signed out otherwise.
        if (bundle != null && bundle.getBoolean("justSignedOut")) {
            if (this.sharedPreferencesRepository.getRememberMe() && this.sharedPreferencesRepository.getBiometricEnabled()) {
                refreshWidget();
            } else {
                signOutWidget();
            }
        }

        Leanplum.track("Login");

    }

    /**
     * Sends logoutAction to the widget provider with all of its widget ids and marks the widget as
     * needing authentication. Any exception is caught and dropped, so the login screen is not
     * affected by a failed broadcast.
     */
    public void signOutWidget() {
        try {
            Intent intent = new Intent(this, CricketAppWidgetProvider.class);
            intent.setAction("logoutAction");
            int[] ids = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, CricketAppWidgetProvider.class));
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            sharedPreferencesRepository.setWidgetAuthenticationRequired(true);
            sendBroadcast(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The remember-me switch setup in these two blocks runs only when getApiLevel is below 18.
        if (this.presenter.view.getApiLevel() < 18) {
            this.presenter.view.showRememberMe();
            boolean remember_me_checked = this.presenter.preferencesRepository.getRememberMe();
            this.presenter.view.setRememberMeChecked(Boolean.valueOf(remember_me_checked));
            if (remember_me_checked) {
                LoginView loginView = this.presenter.view;
                String _myUsername = this.presenter.preferencesRepository.getUsername();
                loginView.setUsername(_myUsername);
            }
        }

        if (this.presenter.view.getApiLevel() < 18) {
            Boolean remember_me_checked = this.presenter.preferencesRepository.getRememberMe();
            this.presenter.view.setRememberMeChecked(remember_me_checked);
            this.presenter.view.setRememberMeLabel(this.presenter.view.getContext().getResources().getString(2131951820));
        }
        // The full form is shown when there is no stored username or remember me is off; otherwise
        // the saved-username layout is shown.
        if (this.presenter.preferencesRepository.getUsername() == null || !this.presenter.preferencesRepository.getRememberMe()) {
            this.presenter.view.showLoginForm();
        } else {
            this.presenter.view.showSavedUsername(this.presenter.preferencesRepository.getUsername());
        }
        // With keep-signed-in on, a stored username "user1" and a stored password, the password
        // field is cleared, progress is shown, and login runs with true as its third argument and
        // false as its fourth. If either value is null, only the username is filled in.
        if (this.presenter.preferencesRepository.getKeepMeSignedIn()) {
            String _myUsername = this.presenter.preferencesRepository.getUsername();
            String _myPassword = this.presenter.encryptionService.getPassword();
            this.presenter.view.setUsername(_myUsername);
            if (!(_myUsername == null || _myPassword == null)) {
                this.presenter.view.setPassword("");
                this.presenter.view.showProgress();
                LoginPresenter keepSignedInPresenter = this.presenter;
                keepSignedInPresenter.login((String) _myUsername, (String) _myPassword, true, false);
            }
        }

        LoginPresenter unlockPresenter = this.presenter;
        // With the network unlock permission, LockStateTask runs. Without it, the lock state is
        // read directly: if no exception is thrown, the option is shown and "RSU" is recorded as
        // the firmware type; a SimLockException hides the option.
        if (unlockPresenter.view.hasNetworkUnlockPermission().booleanValue()) {
            unlockPresenter.new LockStateTask().execute(new String[0]);
        } else {
            try {
                RsuProtocolHandler.getLockState();
                unlockPresenter.view.showUnlockOption(false);
                unlockPresenter.preferencesRepository.setUnlockFirmwareType("RSU");
            } catch (SimLockException e2) {
                e2.printStackTrace();
                unlockPresenter.view.hideUnlockOption(e2.getMessage());
            }
        }
        LoginPresenter biometricPresenter = this.presenter;
        // When remember me and biometrics are both on, the value passed is true, which shows the
        // overlay and locks the switch.
        boolean shouldDismissBiometrics = biometricPresenter.preferencesRepository.getRememberMe() && biometricPresenter.preferencesRepository.getBiometricEnabled();
        biometricPresenter.view.setRememberMeEnabled(shouldDismissBiometrics);
        // Biometric login starts 1000 ms after every onStart; biometricPromptShowing keeps a
        // prompt that is already open from being doubled.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startBiometricLogin();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void saveCredential(Credential credential) {
        // Saving happens only after a failed read has set canSaveCredential. Every branch ends in
        // proceedAfterLogin, either directly or through onActivityResult with
        // saveCredentialRequestCode.
        if (this.canSaveCredential) {
            e.h.a.b.o.h_2<Void> saveTask = this.credentialsClient.g(credential);
            e.h.a.b.o.c listener = new e.h.a.b.o.c() {
                @Override
                public void onComplete(@NonNull e.h.a.b.o.h_2 task) {
                    if (task.l()) {
                        LoginActivity.this.presenter.proceedAfterLogin();
                        return;
                    }
                    Exception exception = task.i();
                    // For a j_2 the resolution is started and the method returns, leaving the rest
                    // to onActivityResult. If sending fails, control falls through and login
                    // continues.
                    if (exception instanceof j_2) {
                        LoginActivity loginActivity = LoginActivity.this;
                        try {
                            ((j_2) exception).a(loginActivity, loginActivity.saveCredentialRequestCode);
                            return;
                        } catch (IntentSender.SendIntentException e2) {
                            String tag = LoginActivity.TAG;
                            e2.getMessage();
                        }
                    }
                    LoginActivity.this.presenter.proceedAfterLogin();
                }
            };
            ((e.h.a.b.o.e0) saveTask).c(e.h.a.b.o.j_2.a, listener);
        } else {
            this.presenter.proceedAfterLogin();
        }
    }

    @Override
    public Boolean isUsernameValid() {
        // Returns the result of the validators added in onCreate, which pass for non-empty text.
        return this.usernameField.isValid();
    }

    @Override
    public Boolean isPasswordValid() {
        return this.passwordField.isValid();
    }

    /**
     * Empty; the setBusy(true) calls made before login have no effect on this screen.
     */
    @Override
    public void setBusy(boolean isWorking) {
    }

    @Override
    public void setUsername(String username) {
        this.usernameField.setText(username);
    }

    @Override
    public void showSavedUsername(String username) {
        this.loginFormLayout.setVisibility(View.GONE);
        this.loginLayout.setVisibility(View.GONE);
        this.createAccountLabel.setVisibility(View.INVISIBLE);
        this.rememberMeSwitch.setChecked(true);
        this.usernameField.setText(username);
        this.usernameLabel.setText(username);
        this.loggedInLayout.setVisibility(View.VISIBLE);
        this.switchUserLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPassword(String password) {
        this.passwordField.setText(password);
    }

    @Override
    public void openSignUp() {
        Intent _intent = new Intent(this, SignUpActivity.class);
        startActivity(_intent);
    }

    @Override
    public void openBiometrics() {
        Intent _intent = new Intent(this, BiometricsActivity.class);
        startActivity(_intent);
        finish();
    }

    @Override
    public void openTour() {
        Intent _intent = new Intent(this, DynamicTourActivity.class);
        _intent.putExtra("isAfterLogin", true);
        startActivity(_intent);
        finish();
    }

    @Override
    public void showUnlockOption(boolean isWorking) {
        if (isWorking) {
            if (Build.VERSION.SDK_INT >= 23) {
                this.phoneUnlockLabel.setTextColor(getColor(2131099810));
            }
            this.phoneUnlockLabel.setEnabled(false);
            this.phoneUnlockLabel.setText(getString(2131951962));
        }
        this.phoneUnlockLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideUnlockOption(String message) {
        this.phoneUnlockLabel.setVisibility(View.GONE);
    }

    @Override
    public void showLoginForm() {
        this.loggedInLayout.setVisibility(View.GONE);
        this.switchUserLabel.setVisibility(View.GONE);
        this.loginLayout.setVisibility(View.VISIBLE);
        this.loginFormLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRememberMe() {
        this.rememberMeSwitch.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRememberMeChecked(boolean isChecked) {
        this.rememberMeSwitch.setChecked(isChecked);
    }

    /**
     * Shows the biometric overlay, and dims the switch and locks it and its description, when
     * true; false reverses all of this.
     */
    @Override
    public void setRememberMeEnabled(boolean enabled) {
        if (enabled) {
            this.biometricOverlay.setVisibility(View.VISIBLE);
            this.rememberMeSwitch.setAlpha(0.5f);
        } else {
            this.biometricOverlay.setVisibility(View.GONE);
            this.rememberMeSwitch.setAlpha(1.0f);
        }
        this.rememberMeSwitch.setClickable(!enabled);
        this.rememberMeDescription.setClickable(!enabled);
    }

    @Override
    public void openHome() {
        Intent _intent = new Intent(this, HomeActivityNew.class);
        Bundle params = getIntent().getExtras();
        if (params != null && params.getBoolean("widgetOriginatedAction", false)) {
            _intent.putExtras(params);
            _intent.setFlags(268435456);
        }
        launchActivity(_intent, BaseActivity.ResultCode.NO_CODE);
        finish();
    }

    @Override
    public void restartLogin() {
        Intent _intent = new Intent(this, LoginActivity.class);
        startActivity(_intent);
        finish();
    }


    @Override
    public void refreshWidget() {
        try {
            Intent refreshIntent = new Intent(this, CricketAppWidgetProvider.class);
            refreshIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // Get all ids
            int[] ids = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, CricketAppWidgetProvider.class));
            refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            sharedPreferencesRepository.setWidgetAuthenticationRequired(false);
            sendBroadcast(refreshIntent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onBiometricError(int errorCode, CharSequence errorMsg) {
        this.biometricPromptShowing = false;
        String str = errorCode + ": " + errorMsg;
        if (errorCode != 11) {
            requestSavedCredentials();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LoginActivity.this);
                    alertDialogBuilder.setTitle(LoginActivity.this.getString(2131952073)).setMessage(LoginActivity.this.getString(2131952072));
                    alertDialogBuilder.setNegativeButton(2131951803, null);
                    alertDialogBuilder.setPositiveButton(2131951913, new OpenSettingsListener(LoginActivity.this));
                    LoginActivity.this.alertDialog = alertDialogBuilder.create();
                    LoginActivity.this.alertDialog.show();
                }
            });
        }
    }

    @Override
    public void onBiometricSuccess(BiometricPrompt.AuthenticationResult result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String _myUsername;
                String _myPassword;
                LoginActivity.this.showProgress();
                _myUsername = LoginActivity.this.sharedPreferencesRepository.getUsername();
                _myPassword = LoginActivity.this.encryptionService.getBioPassword();
                boolean isChecked = LoginActivity.this.rememberMeSwitch.isChecked();
                if (_myPassword != null) {
                    LoginActivity.this.loginMethod = " Fingerprint";
                }
                if (isChecked) {
                    LoginActivity.this.analytics.setCurrentScreen(LoginActivity.this, "Sign In", null);
                    LoginActivity.this.analytics.logEvent("remember_me_on", null);
                }
                LoginActivity.this.analytics.setCurrentScreen(LoginActivity.this, "Biometrics", null);
                LoginActivity.this.analytics.logEvent("bio_subsequent_enabled", null);
                LoginPresenter loginPresenter = LoginActivity.this.presenter;
                String trimmedUsername = _myUsername.trim();
                loginPresenter.tempDataRepository.setString("username", trimmedUsername);
                // Only the username field is checked, because the password field is empty on this
                // path. login gets false as its third argument and true as its fourth, the
                // remember-me argument.
                if (loginPresenter.view.isUsernameValid()) {
                    loginPresenter.view.setBusy(true);
                    loginPresenter.login(trimmedUsername, _myPassword, false, true);
                } else {
                    loginPresenter.view.hideProgress();
                }
                LoginActivity.this.biometricPromptShowing = false;
            }
        });
    }

    @Override
    public void setRememberMeLabel(final String label) {
        InstrumentInjector.setAccessibilityDelegate(this.rememberMeLayout, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(label);
            }
        });
    }

    @Override
    public Context getContext() {
        // Returns the application context, which onStart uses to read a string resource.
        return getApplicationContext();
    }

    @Override
    public int getApiLevel() {
        // Parses the string Build.VERSION.SDK into an int.
        return Integer.valueOf(Build.VERSION.SDK).intValue();
    }

    @Override
    public Boolean hasNetworkUnlockPermission() {
        boolean z = false;
        try {
            if (ContextCompat.checkSelfPermission(this, "com.samsung.ssu.permission.NETWORK_UNLOCK") == 0) {
                z = true;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Boolean.valueOf(z);
    }

    @Override
    public void logLoginResult(boolean success) {
        if (success) {
            Bundle bundle = new Bundle();
            bundle.putLong("success", 1L);
            bundle.putString("method", this.loginMethod);
            this.analytics.setCurrentScreen(this, "Login", null);
            this.analytics.logEvent("login", bundle);
        }
    }

    @Override
    public void clearBiometricInProgress() {
        this.biometricPromptShowing = false;
    }
}
