/*
 * Handles the reply to a token renewal. On success it stores the CSRF token from the reply in the
 * presenter's shared preferences repository, and that token is later sent on balance-summary
 * requests. Otherwise it reports the error code through the presenter, along with the renew path
 * and a trace id. Progress is hidden after either outcome.
 */
package app.payment2;

import com.cyvivik.acctmgt.data.network.onlineauthentication.model.TokenResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class TokenRenewCallback implements Callback {

  public final ConfirmationPresenter presenter;

  public TokenRenewCallback(ConfirmationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      TokenResponse responseData = (TokenResponse) response.body();
      presenter.sharedPreferencesRepository.setHaloToken(responseData.getData().getCsrfToken());
    } else {
      final NetworkError networkError =
          NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
      // A missing or empty conversation id becomes the fixed marker, so the error report always
      // has a trace id.
      String traceId =
          networkError.getConversationId() != null && !networkError.getConversationId().isEmpty()
              ? networkError.getConversationId()
              : "NO_CONVERSATION_ID";
      presenter.applyErrorWithTrace(networkError.getCode(),
          "/restservices/jwt-myaccount/accountauth/v1/tokens/renew", traceId);
    }

    presenter.activity.hideProgress();
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    presenter.activity.hideProgress();
  }
}
