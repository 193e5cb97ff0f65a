/*
 * Handles the result of the account summary request for the line settings screen and passes each
 * outcome to the shared presenter. A usable body is stored in the presenter's temporary
 * repository, and the selected line's ABR status is taken from it and applied through
 * updateAbrStatus. Failed responses and transport failures go to the presenter's error handlers.
 * Every path hides the activity's progress indicator, so the presenter's activity must already be
 * set.
 */
package line.settings;

import com.cyvivik.acctmgt.data.network.appaccountsummary.model.AppAccountSummaryResponse;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppAccountSummaryCallback
   implements Callback
{
   public final LineSettingsPresenter presenter;

   public AppAccountSummaryCallback(LineSettingsPresenter presenter )
   {
      this.presenter = presenter;
   }

   @Override
   public void onFailure(Call call, Throwable t)
   {
      LineSettingsPresenter presenter = this.presenter;
      presenter.handleEndpointError("0000", "");
      presenter.activity.hideProgress();
   }

   @Override
   public void onResponse(Call call, Response response)
   {
      LineSettingsPresenter presenter = this.presenter;

      AppAccountSummaryResponse e;
      if (response.raw().isSuccessful()
         && (e = (AppAccountSummaryResponse) response.body()) != null && e.getData() != null)
      {
         // Stored here so later readers get the fresh summary; the presenter's own
         // appAccountDetails field still holds the copy it read when it was constructed.
         presenter.tempDataRepository25.setAppAccountDetails(e.getData());

         for (SubscriberDetails subscriberDetails : e.getData().getSubscriberDetailsList())
         {
            // If several subscribers share the selected CTN, the last one wins. If none match,
            // abrStatus keeps its earlier value.
            if (subscriberDetails.getCtn().equals(presenter.tempDataRepository25.getSelectedCtn()))
            {
               presenter.abrStatus = subscriberDetails.getSocAbrIndStatus();
            }
         }

         presenter.updateAbrStatus(presenter.abrStatus);
      }
      else
      {
         NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
         // A missing or empty conversation ID becomes a fixed placeholder, so handleApiError
         // always gets a non-empty value.
         String conversationId =
            (error.getConversationId() == null || error.getConversationId().isEmpty())
               ? "NO_CONVERSATION_ID" : error.getConversationId();
         String endpoint = "/restservices/jwt-myaccount/appaccountsummary/v1/bans/account-summary";
         presenter.handleApiError(error.getCode(), endpoint, conversationId);
      }

      presenter.activity.hideProgress();
   }
}
