package otp;

import com.cyvivik.acctmgt.data.network.customermfa.model.CustomerMfaResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to "send the code again" on the one-time-code screen: on success the screen shows its
 * notice and holds the link back for a while (updateResendState(true)); otherwise the link is
 * given back at once and the error shown.
 */
public final class ResendOtpCallback implements Callback<CustomerMfaResponse> {
    public final OtpController presenter;
    public final String ctn;

    public ResendOtpCallback(OtpController presenter, String ctn) {
        this.presenter = presenter;
        this.ctn = ctn;
    }

    @Override
    public void onResponse(Call<CustomerMfaResponse> call, Response<CustomerMfaResponse> response) {
        presenter.mfaView.hideProgress();
        if (response.isSuccessful()) {
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("masked_ctn", ctn);
            presenter.trackEvent(eventData, "AUTHENTICATION", "MFA_RESEND_OTP_SUCCESS", false, false);
            presenter.mfaView.updateResendState(true);
        } else {
            presenter.mfaView.updateResendState(false);
            presenter.handleApiError(NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE).getCode(), "customerMfaResendCode", "NO_CONVERSATION_ID");
        }
    }

    @Override
    public void onFailure(Call<CustomerMfaResponse> call, Throwable t) {
        presenter.mfaView.hideProgress();
        presenter.mfaView.updateResendState(false);
        presenter.mfaView.showDefaultError();
    }
}
