/*
 * Handles the answer to a per-line service-details request for the line ctn. On success it stores
 * the first details entry in the presenter's tempData; otherwise it reports the error through the
 * presenter. Whatever the outcome, if the presenter still has a view, the overview and usage
 * fragments are repopulated for the presenter's own ctn and forceReload flag. With no view, only a
 * log entry is written.
 */
package app.account.callback;

import com.fullstory.FS;
import com.cyvivik.acctmgt.data.model.response.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.mast.pojo.ServiceDetailsInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CtnFeaturesCallback implements Callback {
   public final OverviewPresenter presenter;
   /**
    * Line whose details are stored; it may differ from presenter.ctn, which is the line the
    * fragments are repopulated for.
    */
   public final String ctn;

   public CtnFeaturesCallback(OverviewPresenter presenter, String ctn) {
      this.presenter = presenter;
      this.ctn = ctn;
   }

   @Override
   public void onResponse(Call call, Response response) {
      HomeActivityNew view = this.presenter.view;
      if (view != null) {
         if (response.isSuccessful()) {
            ServiceDetailsResponse result = (ServiceDetailsResponse)response.body();
            // Only the first entry is kept; an absent body or empty list stores nothing.
            if (result != null && result.getServiceDetailsInfo() != null && !result.getServiceDetailsInfo().isEmpty()) {
               ServiceDetailsInfo serviceDetails = result.getServiceDetailsInfo().get(0);
               this.presenter.tempData.setServiceDetailsInfoPerLine(this.ctn, serviceDetails);
            }
         } else {
            // A blank or missing conversation id is replaced by a fixed placeholder, so
            // handleApiError always receives a non-empty id.
            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId;
            if (error.getConversationId() != null && !error.getConversationId().isEmpty()) {
               conversationId = error.getConversationId();
            } else {
               conversationId = "NO_CONVERSATION_ID";
            }

            this.presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/appservicechange/v1/subscribers/addons", conversationId);
         }

         this.presenter.view.populateOverviewFragment(this.presenter.ctn, this.presenter.forceReload);
         this.presenter.view.populateUsageFragment(this.presenter.ctn, this.presenter.forceReload);
      } else {
         FS.log_e("m", "View is null in loadCtnFeatures.onResponse");
      }
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      HomeActivityNew view = this.presenter.view;
      if (view != null) {
         // A transport failure reports the fixed code "0000" with an empty second argument, then
         // repopulates the fragments just as onResponse does.
         this.presenter.handleEndpointError("0000", "");
         this.presenter.view.populateOverviewFragment(this.presenter.ctn, this.presenter.forceReload);
         this.presenter.view.populateUsageFragment(this.presenter.ctn, this.presenter.forceReload);
      } else {
         FS.log_e("m", "View is null in loadCtnFeatures.onFailure");
      }
   }
}
