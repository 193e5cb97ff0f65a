package app.payment2;

import com.cyvivik.acctmgt.data.network.onlineauthentication.model.TokenResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.O_2;
import retrofit2.d;
import retrofit2.g;

public final class TokenRenewCallback implements g {

  public final ConfirmationPresenter presenter;

  public TokenRenewCallback(ConfirmationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(d call, O_2 response) {
    if (response.a.f()) {
      TokenResponse responseData = (TokenResponse) response.b;
      presenter.sharedPreferencesRepository.setHaloToken(responseData.getData().getCsrfToken());
    } else {
      final NetworkError networkError =
          NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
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
  public void onFailure(d call, Throwable t) {
    presenter.activity.hideProgress();
  }
}
