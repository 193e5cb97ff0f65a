/*
 * Handles the reply to a sign-in token request made with the credentials it holds. A successful
 * reply with data records success analytics and saves the credentials when a CSRF token came back.
 * It then stores the validation time, token, MFA flow id and masked CTNs, sends any cached push
 * token, and hands off to MfaStatusCallback through the MFA status check. An HTTP error is passed
 * to the presenter's handleApiError and trackError, and a transport failure shows only the default
 * error. All lasting state goes into the presenter's repositories and services.
 */
package app.login;

import android.os.Bundle;

import com.cyvivik.acctmgt.data.network.firebasepushnotifications.model.TokenCollectorRequest;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.CustomerJwt;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.CustomerJwtResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.login.LoginActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginTokenCallback implements Callback {
    public final LoginPresenter presenter;
    /**
     * The credentials are kept only so they can be saved after a successful reply.
     */
    public final String username;
    public final String password;

    public LoginTokenCallback(LoginPresenter presenter, String username, String password) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // There is no response code here, so only the generic message is shown and nothing is
        // tracked.
        presenter.loginActivity.showDefaultError();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            CustomerJwtResponse customerJwtResponse = (CustomerJwtResponse) response.body();
            // A successful reply without data stops here, because the steps below dereference
            // getData() and would throw.
            if (customerJwtResponse.getData() == null) {
                presenter.loginActivity.showDefaultError();
                return;
            }
            // Credentials and success analytics are recorded only when a CSRF token came back, but
            // the storing steps after this block run either way, so a null token is still stored.
            if (customerJwtResponse.getData() != null &&
                    customerJwtResponse.getData().getCustAuthCsrfToken() != null) {
                LoginActivity activity = presenter.loginActivity;
                Bundle bundle = new Bundle();
                bundle.putLong("success", 1L);
                bundle.putString("method", activity.loginType);
                activity.firebaseAnalytics.setCurrentScreen(activity, "Login", null);
                activity.firebaseAnalytics.logEvent("login", bundle);
                // no decryptable stored username: drop the old-format stored password
                if (presenter.encryptionService.decryptString("eUser",
                        presenter.sharedPreferencesRepository.getEncryptedUsername()) == null) {
                    presenter.sharedPreferencesRepository.deleteDeprecatedEncryptedPassword();
                }
                presenter.encryptionService.saveCredentials(username, password);
                CustomerJwt data = customerJwtResponse.getData();
                HashMap<String, String> params = new HashMap<>();
                params.put("username", data.getUsername());
                presenter.trackEvent(params, "AUTHENTICATION", "CUSTOMER_AUTH_SUCCESS", false, false);
            }
            // Stored in whole seconds; for example, 12,345 ms becomes 12.
            presenter.sharedPreferencesRepository.setLastTokenValidationDate(System.currentTimeMillis() / 1000);
            presenter.encryptionService.saveToken("halologinandroid");
            presenter.sharedPreferencesRepository.setHaloToken(customerJwtResponse.getData().getCustAuthCsrfToken());
            presenter.tempDataRepository9.setMfaFlowId(customerJwtResponse.getData().getMfaFlowId());

            presenter.tempDataRepository9.setHashedAccountCtns(customerJwtResponse.getData().getMaskedHashedCtns());

            // The push token is sent only when one was cached. Its outcome goes to
            // ApiFailureReporter and does not hold back the MFA check below.
            if (presenter.tempDataRepository9.getString("fcmToken") != null) {
                presenter.firebasePushService.getApi().sendTokenCollector("APP_ID_PLACEHOLDER", presenter.sharedPreferencesRepository.getHaloToken(), new TokenCollectorRequest(presenter.tempDataRepository9.getString("fcmToken")))
                        .enqueue(new ApiFailureReporter(presenter));
            }

            presenter.customerMfaService.getApi().verifyStatus("APP_ID_PLACEHOLDER").enqueue(new MfaStatusCallback(presenter));
        } else {
            NetworkError networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A missing or empty conversation id becomes NO_CONVERSATION_ID, so both reports
            // always carry a value.
            String conversationId = (networkError.getConversationId() != null
                    && !networkError.getConversationId().isEmpty())
                    ? networkError.getConversationId()
                    : "NO_CONVERSATION_ID";
            // The same code, path and conversation id go to the on-screen handler and to error
            // tracking.
            presenter.handleApiError(
                    networkError.getCode(),
                    "/restservices/accountauth/v2/authtokens/halo/apps",
                    conversationId
            );
            presenter.trackError(
                    networkError.getCode(),
                    "/restservices/accountauth/v2/authtokens/halo/apps",
                    conversationId,
                    "AUTHENTICATION"
            );
        }
    }
}
