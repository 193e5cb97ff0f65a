/*
 * Decides where the user goes after the MFA status check. A successful answer is logged with its
 * MFA flag. If MFA is not required, the account CSRF token is stored as the halo token and the
 * stored flags pick biometrics setup, the tour, a tutorial fetch or home. If MFA is required, a
 * single account number gets a passcode straight away and several numbers open a picker. An
 * unsuccessful answer goes to the presenter's error handler and tracker, and a transport failure
 * only hides progress.
 */
package app.login;

import android.content.Intent;

import com.cyvivik.acctmgt.data.network.customermfa.model.CustomerMfaPasscodeRequest;
import com.cyvivik.acctmgt.data.network.customermfa.model.CustomerMfaStatusResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.feature.biometrics.BiometricsActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.mfa.select.MfaSelectCtnActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MfaStatusCallback implements Callback {
    public final LoginPresenter presenter;

    public MfaStatusCallback(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // No message is shown and nothing is tracked for a transport failure.
        this.presenter.loginActivity.hideProgress();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            CustomerMfaStatusResponse customerMfaStatusResponseBody = (CustomerMfaStatusResponse) response.body();
            // With null data nothing else happens: no event, no navigation and no call to hide
            // progress.
            if (customerMfaStatusResponseBody.getData() != null) {
                boolean showMfa = customerMfaStatusResponseBody.getData().isShowMfa();
                HashMap eventProperties = new HashMap();
                eventProperties.put("mfa_required", Boolean.valueOf(showMfa));
                this.presenter.trackEvent(eventProperties, "AUTHENTICATION", "MFA_STATUS", false, false);
                if (!customerMfaStatusResponseBody.getData().isShowMfa()) {
                    // Every route below sits inside this check, so a missing CSRF token leaves the
                    // user on the login screen.
                    if (!(customerMfaStatusResponseBody.getData() == null || customerMfaStatusResponseBody.getData().getAccountCsrfToken() == null)) {
                        this.presenter.sharedPreferencesRepository.setHaloToken(customerMfaStatusResponseBody.getData().getAccountCsrfToken());
                        SharedPreferencesRepository sharedPreferencesRepository = this.presenter.sharedPreferencesRepository;
                        // Biometrics setup opens only when it hasn't been viewed and the device
                        // reports a fingerprint feature; either other case goes on to the tour and
                        // home checks.
                        if (sharedPreferencesRepository.getBiometricViewed() || !this.presenter.loginActivity.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
                            // Example: a returning user with onboarding and tutorial both viewed
                            // makes all three tests false and goes home, while a first-time user
                            // with both viewed still passes here and reaches the last branch,
                            // which opens the tour.
                            if (sharedPreferencesRepository.getFirstTimeUserInd() || !sharedPreferencesRepository.getOnboardingViewed() || !sharedPreferencesRepository.getFeatureTutorialViewed()) {
                                if (!sharedPreferencesRepository.getOnboardingViewed()) {
                                    this.presenter.loginActivity.openTourAfterLogin();
                                } else if (!sharedPreferencesRepository.getFeatureTutorialViewed()) {
                                    this.presenter.loginActivity.showProgress();
                                    // The subscription is kept in the presenter's disposables; the
                                    // handler in mode 0 takes the tutorial result and the one in
                                    // mode 1 takes the error.
                                    this.presenter.disposables.add(this.presenter.defaultTransformer.call(this.presenter.cmsService.getPersonalizationTutorial("Tour")).subscribe(new TutorialResultHandler(this.presenter, 0), new TutorialResultHandler(this.presenter, 1)));
                                } else {
                                    this.presenter.loginActivity.openTourAfterLogin();
                                }
                            } else {
                                this.presenter.loginActivity.startActivityWithTransition(6, new Intent(this.presenter.loginActivity, HomeActivityNew.class));
                                this.presenter.loginActivity.finish();
                            }
                        } else {
                            this.presenter.loginActivity.startActivity(new Intent(this.presenter.loginActivity, BiometricsActivity.class));
                            this.presenter.loginActivity.finish();
                        }
                    }
                } else if (this.presenter.tempDataRepository.getHashedAccountCtns() != null && !this.presenter.tempDataRepository.getHashedAccountCtns().isEmpty()) {
                    if (this.presenter.tempDataRepository.getHashedAccountCtns().size() == 1) {
                        // A single number on the account: send the code to it directly
                        HashedCtn hashedCtn = this.presenter.tempDataRepository.getHashedAccountCtns().get(0);
                        this.presenter.loginActivity.showProgress();
                        HashMap sendOtpProperties = new HashMap();
                        sendOtpProperties.put("masked_ctn", hashedCtn.getMaskedCtn());
                        this.presenter.trackEvent(sendOtpProperties, "AUTHENTICATION", "MFA_SEND_OTP", false, false);
                        // The code goes out with the stored halo token, the MFA flow id and a
                        // fixed client string; SendCodeCallback keeps the number so it can pass it
                        // to the verify screen and hide progress.
                        this.presenter.customerMfaService.getApi().sendCode(this.presenter.sharedPreferencesRepository.getHaloToken(), new CustomerMfaPasscodeRequest(hashedCtn.getHashedCtn(), this.presenter.tempDataRepository.getMfaFlowId(), "DALVIZO_ANDROID")).enqueue(new SendCodeCallback(this.presenter, hashedCtn));
                        return;
                    }
                    // Two or more numbers open the picker; the login screen is not finished, so
                    // Back returns to it.
                    this.presenter.loginActivity.startActivityWithTransition(6, new Intent(this.presenter.loginActivity, MfaSelectCtnActivity.class));
                }
            }
        } else {
            NetworkError networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A missing or empty conversation id keeps the placeholder; the same code, endpoint
            // and id go to both the handler and the tracker.
            String conversationId = "NO_CONVERSATION_ID";
            if (!(networkError.getConversationId() == null || networkError.getConversationId().isEmpty())) {
                conversationId = networkError.getConversationId();
            }
            this.presenter.handleApiError(networkError.getCode(), "/restservices/jwt-cust-authenticated/customer-mfa/v1/verify-status-apps", conversationId);
            this.presenter.trackError(networkError.getCode(), "/restservices/jwt-cust-authenticated/customer-mfa/v1/verify-status-apps", conversationId, "AUTHENTICATION");
        }
    }
}
