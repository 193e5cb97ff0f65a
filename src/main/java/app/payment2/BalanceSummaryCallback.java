/*
 * Receives the balance-summary reply requested by ConfirmationPresenter.handleLinkClick and writes
 * the account credit, formatted as currency in the presenter's locale, into the confirmation
 * screen's service label. A reply that is unsuccessful or has no data becomes a NetworkError,
 * which goes to the presenter's API error handler along with the request path and a trace id. A
 * transport failure goes to the presenter's endpoint-error handler instead.
 */
package app.payment2;

import com.cyvivik.acctmgt.data.network.appaccountsummary.model.BalanceSummaryResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import java.text.NumberFormat;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class BalanceSummaryCallback implements Callback {

  public final ConfirmationPresenter presenter;

  public BalanceSummaryCallback(ConfirmationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful() &&
        ((BalanceSummaryResponse) response.body()).getData() != null) {
      float balance =
          ((BalanceSummaryResponse) response.body()).getData().getAccountCredit().floatValue();
      // With the presenter's en-US locale, an account credit of 12.5 is shown as $12.50.
      String balanceAsString = NumberFormat.getCurrencyInstance(presenter.locale)
          .format(balance);
      presenter.activity.serviceLabelView.setText(balanceAsString);
      presenter.activity.hideProgress();
    } else {
      final NetworkError networkError =
          NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
      // A null or empty conversation id becomes the fixed marker, so the error handler always
      // receives a trace id string.
      String traceId =
          networkError.getConversationId() != null && !networkError.getConversationId().isEmpty()
              ? networkError.getConversationId()
              : "NO_CONVERSATION_ID";
      presenter.handleApiError(networkError.getCode(),
          "/restservices/jwt-myaccount/appaccountsummary/v1/bans/balance-summary", traceId);
    }
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    presenter.handleEndpointError("0000", "");
  }
}
