package callbacks;

import app.auth4.MfaStatusCallback;
import app.auth4.StartupPresenter;

import com.fullstory.FSOnReadyListener;
import com.fullstory.FSSessionData;
import com.cyvivik.acctmgt.data.network.customermfa.CustomerMfaService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.CustomerJwtResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callbacks that the app hands to services and SDKs; the int picks the job.
 * 10: FullStory's ready listener, set at startup (target the application); the application takes
 * no action when the session is ready.
 * 25: the customer JWT reply of the keep-me-signed-in sign-in at start (target StartupPresenter).
 */
public final class HotlineFeeCallback implements FSOnReadyListener, Callback {
    public final Object target;
    public final int kind;

    public HotlineFeeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReady(FSSessionData sessionData) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 25: {
                StartupPresenter presenter = (StartupPresenter) target;
                CustomerJwtResponse jwtResponse = (CustomerJwtResponse) response.body();
                if (response.isSuccessful() && jwtResponse != null && jwtResponse.getData() != null) {
                    // The token and MFA data are stored before the MFA status check, which reads
                    // them back (MfaStatusCallback, MfaSendCodeCallback).
                    presenter.sharedPreferencesRepository.setHaloToken(jwtResponse.getData().getCustAuthCsrfToken());
                    presenter.tempDataRepository.setMfaFlowId(jwtResponse.getData().getMfaFlowId());
                    presenter.tempDataRepository.setHashedAccountCtns(jwtResponse.getData().getMaskedHashedCtns());
                    presenter.customerMfaService.getApi().verifyStatus(CustomerMfaService.APPLICATION_ID)
                            .enqueue(new MfaStatusCallback(presenter));
                } else {
                    NetworkError networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
                    String conversationId = networkError.getConversationId() == null || networkError.getConversationId().isEmpty()
                            ? "NO_CONVERSATION_ID" : networkError.getConversationId();
                    presenter.trackError(networkError.getCode(), "/restservices/accountauth/v2/authtokens/halo/apps",
                            conversationId, "AUTHENTICATION");
                    // As on a failed MFA step: keep-me-signed-in is cleared and the user signs in.
                    presenter.sharedPreferencesRepository.setKeepMeSignedIn(false);
                    presenter.richMediaBridge.launchLoginActivity();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (kind) {
            case 25: {
                StartupPresenter presenter = (StartupPresenter) target;
                presenter.sharedPreferencesRepository.setKeepMeSignedIn(false);
                presenter.richMediaBridge.launchLoginActivity();
                return;
            }
            default:
                return;
        }
    }
}
