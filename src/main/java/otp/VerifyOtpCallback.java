package otp;

import android.content.Intent;

import com.cyvivik.acctmgt.data.network.customermfa.model.MfaPasscodeVerificationResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.mfa.verify.MfaVerifyCodeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the one-time code. A code that is accepted brings the account token, which is
 * stored; then the tour (first sign-in or onboarding not seen) or Home, as after a sign-in
 * without MFA. Anything else shows the error and leaves the user on the code screen.
 */
public final class VerifyOtpCallback implements Callback<MfaPasscodeVerificationResponse> {
    public final OtpController presenter;

    public VerifyOtpCallback(OtpController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<MfaPasscodeVerificationResponse> call, Response<MfaPasscodeVerificationResponse> response) {
        MfaVerifyCodeActivity activity = presenter.mfaView;
        activity.hideProgress();
        MfaPasscodeVerificationResponse body = response.body();
        if (response.isSuccessful() && body != null && body.getData() != null && body.getData().getAccountCsrfToken() != null) {
            SharedPreferencesRepository preferences = presenter.haloTokenStore;
            preferences.setHaloToken(body.getData().getAccountCsrfToken());
            presenter.trackEvent(new java.util.HashMap(), "AUTHENTICATION", "MFA_VERIFY_OTP_SUCCESS", false, false);
            if (preferences.getFirstTimeUserInd() || !preferences.getOnboardingViewed()) {
                activity.launchDynamicTour();
            } else {
                activity.startActivityWithTransition(6, new Intent(activity, HomeActivityNew.class));
                activity.finish();
            }
        } else {
            presenter.handleApiError(NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE).getCode(), "customerMfaVerifyCode", "NO_CONVERSATION_ID");
        }
    }

    @Override
    public void onFailure(Call<MfaPasscodeVerificationResponse> call, Throwable t) {
        presenter.mfaView.hideProgress();
        presenter.mfaView.showDefaultError();
    }
}
