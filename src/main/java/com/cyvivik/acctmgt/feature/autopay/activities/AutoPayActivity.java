/*
 * Hosts the auto pay flow. onCreate inflates the layout, checks that each required view exists and
 * builds the binding from them. It then assembles an AutoPayPresenter by hand from the application
 * component, attaches this activity as its view and starts loading auto pay details with progress
 * shown. onActivityResult takes the payment sheet result for request code 111, reads the billing,
 * card and token fields from its JSON into an AutoPayGarmeDexProfile and passes that to the
 * presenter. onBackPressed routes back by the current nav_host destination: some screens hand back
 * to the first child fragment's own navigation, and the off and error screens leave for settings
 * or home depending on previousScreen.
 */
package com.cyvivik.acctmgt.feature.autopay.activities;

import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import com.att.jallefen.common.utils.AutoPayHostBinding;
import com.fullstory.FS;
import com.google.android.gms.common.api.Status;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile.AutoPayGarmeDexProfile;
import com.cyvivik.acctmgt.data.model.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.autopay.fragments.AutoPayPinFragment;
import com.cyvivik.acctmgt.feature.autopay.fragments.AutoPayTermsandConditionsFragment;
import com.cyvivik.acctmgt.feature.autopay.fragments.AutopayOnFragment;
import com.cyvivik.acctmgt.feature.autopay.payment.AutopayCreditcardInfoActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;

import analytics.AnalyticsTracker;
import android.view.WindowManager;
import app.di2.ViewModelComponent;

import views.AutoPayView;

import presenters.AutoPayPresenter;
import presenters.PresenterCallback;

import termsnavigation.AutoPayTermsAction;

import cardnavigation.CreditCardInfoBackAction;

import dependency.DependencyProvider;
import listeners.AutoPayClickListener;
import rx.subscriptions.CompositeSubscription;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class AutoPayActivity extends BaseActivity implements AutoPayView {
    /**
     * Set once in onCreate. showErrorMessage, getToolbar, setToolbarHidden and onPause all read
     * it, so they assume onCreate finished without throwing.
     */
    public AutoPayHostBinding binding;
    /**
     * onCreate replaces this with the intent's "previousScreen" extra. onBackPressed compares it,
     * ignoring case, with "Settings" and "Overview" to pick where to go.
     */
    public String previousScreen = "";
    public TempDataRepository tempDataRepository;
    public SharedPreferencesRepository sharedPreferencesRepository;
    /**
     * Built and attached to this activity in onCreate. onActivityResult also uses its view and its
     * tempDataRepository.
     */
    public AutoPayPresenter presenter;

    /**
     * Progress is hidden first so the message is not shown under a spinner. The text is then
     * shown, focused and mirrored into the content description, and a focus accessibility event is
     * sent so accessibility services are told about the newly focused error.
     */
    public final void showErrorMessage(String message) {
        resetScreenState();
        ((TextView) binding.errorMessage).setVisibility(View.VISIBLE);
        ((TextView) binding.errorMessage).requestFocus();
        ((TextView) binding.errorMessage).setText(message);
        ((TextView) binding.errorMessage).setContentDescription(message);
        ((TextView) binding.errorMessage).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /** Ends what the screen was doing (its progress) so the message stands alone. */
    public final void resetScreenState() {
        hideProgress();
    }

    public final CricketLightToolbar getToolbar() {
        return (CricketLightToolbar) binding.toolbar;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden toolbar takes no layout space.
     */
    public final void setToolbarHidden(boolean hidden) {
        if (hidden) {
            ((CricketLightToolbar) binding.toolbar).setVisibility(View.GONE);
        } else {
            ((CricketLightToolbar) binding.toolbar).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 111 is handled; every other code is left to the super call above.
        switch (requestCode) {
            // Result of the payment sheet
            case 111:
                Status status;
                // Any result code other than RESULT_ERROR and RESULT_OK, such as a cancel, does
                // nothing.
                switch (resultCode) {
                    case AutoResolveHelper.RESULT_ERROR:
                        // The error constant itself is the fallback code, logged when the intent
                        // or its Status extra is missing.
                        int errorCode = AutoResolveHelper.RESULT_ERROR;
                        if (intent != null) {
                            // The Status parcel, when present, carries the more specific status
                            // code used in the log.
                            status = (Status) intent.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status");
                            if (status != null) {
                                errorCode = status.getStatusCode();
                            }
                        }
                        FS.log_e("handlePaymentError", "Error code: " + errorCode);
                        // After an error the payment data is not read; only the generic error is
                        // shown.
                        showDefaultError();
                        break;
                    // The first child fragment of nav_host must be the
                    // terms fragment. If it is another type, the cast throws ClassCastException,
                    // and get(0) throws if the list is empty.
                    case RESULT_OK:
                        PaymentData paymentResult = PaymentData.getFromIntent(intent);
                        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getFragments().get(0);
                        if (fragment != null) {
                            AutoPayTermsandConditionsFragment autoPayTermsandConditionsFragment = (AutoPayTermsandConditionsFragment) fragment;
                            // The terms fragment's reloadPending flag is set before the profile is
                            // parsed and submitted, so it is set even if parsing later fails.
                            autoPayTermsandConditionsFragment.reloadPending = true;
                        }
                        // Progress starts before parsing. The JSONException branch hides it again;
                        // after a good parse it stays shown while the profile is submitted.
                        presenter.view.showProgress();
                        String paymentJson = paymentResult.toJson();
                        if (paymentJson != null) {
                            try{
                                // Expected shape: paymentMethodData.info.billingAddress with
                                // postalCode and name, info.cardNetwork, and
                                // tokenizationData.token. Any missing key throws JSONException,
                                // which skips the submit, so a partly filled profile is never
                                // sent.
                                JSONObject paymentMethodData = new JSONObject(paymentJson).getJSONObject("paymentMethodData");
                                AutoPayGarmeDexProfile autoPayGarmeDexProfile = new AutoPayGarmeDexProfile();
                                autoPayGarmeDexProfile.setBillingZipCode(paymentMethodData.getJSONObject("info").getJSONObject("billingAddress").getString("postalCode"));
                                autoPayGarmeDexProfile.setCardHolderName(paymentMethodData.getJSONObject("info").getJSONObject("billingAddress").getString("name"));
                                autoPayGarmeDexProfile.setCardType(paymentMethodData.getJSONObject("info").getString("cardNetwork"));
                                // The notification number is the CTN currently selected in the
                                // presenter's temp data repository.
                                autoPayGarmeDexProfile.setNotificationCtn(presenter.tempDataRepository.getSelectedCtn());
                                // The token is Base64-encoded once more before it is sent.
                                // The result has no line breaks. getBytes()
                                // uses the platform default charset. Example: token "ab" becomes
                                // "YWI=".
                                autoPayGarmeDexProfile.setPaymentToken(new String(Base64.encode(paymentMethodData.getJSONObject("tokenizationData").getString("token").getBytes(), Base64.NO_WRAP)));
                                // Reached only after every field above was read without error.
                                presenter.submitGarmeDexProfile(autoPayGarmeDexProfile);
                            } catch(JSONException e) {
                                // Logged under the "handlePaymentSuccess" tag, because it is the
                                // success result that failed to parse.
                                FS.log_e("handlePaymentSuccess", "Error: " + e);
                                presenter.view.hideProgress();
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // The id of the current nav_host destination decides which branch handles back.
        NavController navController = Navigation.findNavController(this, R.id.nav_host);
        int currentScreen = navController.getCurrentDestination().getId();
        // On the list screen, back is handed to the first child fragment's navigateBack instead of
        // closing the activity.
        if (currentScreen == R.id.autoPayListFragment){
            AutopayOnFragment autopayOnFragment = (AutopayOnFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getFragments().get(0);
            if (autopayOnFragment!=null){
                autopayOnFragment.navigateBack();
            } else {
                super.onBackPressed();
            }
        } else if (currentScreen == R.id.autoPayOffFragment || currentScreen == R.id.autoPayErrorFragment) {
            // The off and error screens leave this activity. "Settings" in any case opens
            // SettingsActivity; any other value goes home.
            if (previousScreen.equalsIgnoreCase("Settings")) {
                Intent intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, HomeActivityNew.class);
                // NEW_TASK with CLEAR_TASK starts home in a fresh task and removes the existing
                // activities, so back from home cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // 0 when previousScreen equals "Overview" ignoring case, otherwise 1. For example,
                // "overview" gives 0 and "Settings2" gives 1.
                intent.putExtra("fragmentSelectionKey", !previousScreen.equalsIgnoreCase("Overview") ? 1 : 0);
                startActivity(intent);
            }
            // Both branches finish, so this activity does not stay under the screen just started.
            finish();
        }else if(currentScreen == R.id.autopayCreditcardInfoFragment){
            // On the card info screen, CreditCardInfoBackAction runs on the NavController found
            // from the child's binding view, which is the controller nearest that view, not the
            // one looked up from this activity above.
            AutopayCreditcardInfoActivity autopayCreditcardInfoActivity = (AutopayCreditcardInfoActivity) getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getFragments().get(0);
            if(autopayCreditcardInfoActivity != null){

                CreditCardInfoBackAction action = new CreditCardInfoBackAction();
                NavController childNavController = Navigation.findNavController(autopayCreditcardInfoActivity.binding.e);
                childNavController.navigate(action);
            } else {
                super.onBackPressed();
            }
        } else if(currentScreen == R.id.autoPayTermsFragment){
            // The terms screen does the same with AutoPayTermsAction, finding the controller from
            // the fragment's rootView.
            AutoPayTermsandConditionsFragment fragment = (AutoPayTermsandConditionsFragment) this.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getFragments().get(0);
            if(fragment != null){
                AutoPayTermsAction autoPayTermsAction = new AutoPayTermsAction();
                NavController childNavController = Navigation.findNavController(fragment.rootView);
                childNavController.navigate(autoPayTermsAction);
            } else {
                super.onBackPressed();
            }
        }else if(currentScreen == R.id.autoPayPinFragment){
            AutoPayPinFragment fragment = (AutoPayPinFragment) this.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getFragments().get(0);
            if(fragment !=null){
                // The PIN screen hands back to the fragment's navigateToAutoPay.
                fragment.navigateToAutoPay();
            }else{
                super.onBackPressed();
            }
        }
        else {
            // Any other destination uses the default back behaviour.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Auto Pay");
        // Block screenshots and screen recording when required
        if (BuildEnvironment.isProduction(BuildEnvironment.current())) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent; the root is later cast to LinearLayout and set as the content
        // view.
        View inflate = layoutInflater.inflate(R.layout.activity_auto_pay, null, false);
        // viewId always holds the id being looked up, so when a lookup returns null the exception
        // below names that view. For example, if errorMessage is absent, viewId is
        // R.id.errorMessage when the throw is reached.
        int viewId = R.id.contentLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.contentLayout);
        if (constraintLayout != null) {
            viewId = R.id.errorMessage;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.errorMessage);
            if (textView != null) {
                viewId = R.id.nav_host;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.nav_host);
                if (fragmentContainerView != null) {
                    viewId = R.id.toolbar;
                    CricketLightToolbar cricketLightToolbar = (CricketLightToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                    if (cricketLightToolbar != null) {
                        binding = new AutoPayHostBinding((LinearLayout) inflate, constraintLayout, textView, fragmentContainerView, cricketLightToolbar, 16);
                        setContentView((View) ((LinearLayout) inflate));
                        ViewModelComponent appComponent = CricketApplication.component;
                        // The base class fields are filled by hand from the static application
                        // component, which must already exist when this activity is created.
                        firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
                        analyticsTracker = appComponent.analyticsTrackerProvider.get();
                        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
                        encryptionService = appComponent.encryptionServiceProvider.get();
                        stringsProvider = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
                        DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);
                        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
                        AuthService authService = appComponent.authServiceProvider.get();
                        EncryptionService presenterEncryptionService = appComponent.encryptionServiceProvider.get();
                        SharedPreferencesRepository presenterPreferences = appComponent.sharedPreferencesRepositoryProvider.get();
                        StringsRepository stringsRepository = appComponent.stringsRepositoryProvider.get();
                        CmsService cmsService = appComponent.cmsServiceProvider.get();
                        TempDataRepository presenterTempData = appComponent.tempDataRepositoryProvider.get();
                        PaymentsService paymentsService = appComponent.paymentsServiceProvider.get();
                        // The fields below are assigned after construction, so they are unset while
                        // the constructor runs. Kind 0: the AutoPay host.
                        AutoPayPresenter autoPayPresenter = new AutoPayPresenter(onlineAuthenticationService, authService, presenterEncryptionService, presenterPreferences, stringsRepository, appComponent.analyticsTrackerProvider.get(), presenterTempData, 0);
                        // These presenter fields are assigned only after construction, so none of
                        // them is available inside the constructor.
                        autoPayPresenter.paymentsService = paymentsService;
                        autoPayPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
                        autoPayPresenter.cacheStore = appComponent.cacheStoreProvider.get();
                        autoPayPresenter.cmsService = appComponent.cmsServiceProvider.get();
                        autoPayPresenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
                        autoPayPresenter.firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
                        presenter = autoPayPresenter;
                        tempDataRepository = appComponent.tempDataRepositoryProvider.get();
                        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
                        // attachView must run before the details load below, which calls
                        // showProgress through presenter.view.
                        setPaymentLifecycle(presenter);
                        presenter.attachView(this);
                        Intent intent = getIntent();
                        // A launch without this extra leaves previousScreen null instead of the ""
                        // default.
                        previousScreen = intent.getStringExtra("previousScreen");
                        ((CricketLightToolbar) binding.toolbar).getBack().setOnClickListener(new AutoPayClickListener(this, 0));
                        ((CricketLightToolbar) binding.toolbar).getLightToolbarCloseButton().setOnClickListener(new AutoPayClickListener(this, 1));
                        AutoPayPresenter detailsPresenter = presenter;
                        // Progress is shown before the request. PresenterCallback kind 2 receives
                        // the AutoPayDetails and kind 3 receives the error.
                        detailsPresenter.view.showProgress();
                        CompositeSubscription disposables = detailsPresenter.disposables;
                        Observable<AutoPayDetails> autoPayDetails = detailsPresenter.paymentsService.getAutoPayDetails();
                        // The request goes through the presenter's defaultTransformer, and its
                        // subscription is added to the presenter's CompositeSubscription, so
                        // clearing that set also cancels the request.
                        disposables.add(detailsPresenter.defaultTransformer.call(autoPayDetails).subscribe(new PresenterCallback(detailsPresenter, 2), new PresenterCallback(detailsPresenter, 3)));
                        // Returning here is the only way past the throw below.
                        return;
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null; getResourceName turns viewId
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((TextView) binding.errorMessage).setVisibility(View.GONE);
    }
}
