/*
 * Handles the reply to the Samsung Pay one-time payment request. A successful HTTP status fills
 * the response data with the stored card name and last four digits, saves the card network in the
 * presenter's temp data, tracks the success and shows the confirmation. An error status or
 * transport failure is reported and tracked through the presenter instead, tagged with the
 * samsungpay endpoint path.
 */
package app.auth;

import app.payments.CardType;
import com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SamsungPayCallback2 implements Callback {
   public final BasePaymentPresenter presenter;
   public final String cardName;
   public final String last4;
   public final String cardNetwork;
   public final String cartId;
   public final String orderId;
   public final String itemId;
   public final String token;

   /**
    * isPublicKeyUrl is accepted but not stored. The order here is cardName before last4, unlike
    * the Google Pay callback, so callers must pass the arguments in this order.
    */
   public SamsungPayCallback2(BasePaymentPresenter presenter, String cardName, String last4, String cardNetwork, String cartId, String orderId, String itemId, String token, boolean isPublicKeyUrl) {
      this.presenter = presenter;
      this.cardName = cardName;
      this.last4 = last4;
      this.cardNetwork = cardNetwork;
      this.cartId = cartId;
      this.orderId = orderId;
      this.itemId = itemId;
      this.token = token;
   }

   /**
    * A transport failure hides progress, then shows and tracks the error with code "0000", as
    * there is no response to read.
    */
   @Override
    public final void onFailure(Call call, Throwable throwable) {
      this.presenter.view.hideProgress();
      this.presenter.handleApiError("0000", "/restservices/onlinepayment/v2/onetimepayments/samsungpay", "NO_CONVERSATION_ID");
      this.presenter.trackPaymentError("0000", "/restservices/onlinepayment/v2/onetimepayments/samsungpay", "NO_CONVERSATION_ID");
   }

   @Override
    public final void onResponse(Call call, Response response) {
      // Only a 2xx raw status takes this branch. The body is cast to AlternativePayResponse, so a
      // null body or null data would throw at the setters.
      if (response.raw().isSuccessful()) {
         this.presenter.view.hideProgress();
         AlternativePayResponse payResponse = (AlternativePayResponse)response.body();
         payResponse.getData().setName(this.cardName);
         payResponse.getData().setLast4(this.last4);
         this.presenter.tempDataRepository.setString("AlternativePaymentCardNetwork", this.cardNetwork);
         CardType cardType = CardType.UNKNOWN;

         // Success is tracked with the method label "SAMSUNG_PAY" and the card type fixed to
         // "UNKNOWN".
         this.presenter.trackPaymentSuccess(this.cartId, this.orderId, this.itemId, "SAMSUNG_PAY", "UNKNOWN", this.token);
         this.presenter.view.showPaymentConfirmation(payResponse, "SAMSUNG_PAY");
      } else {
         // The error body is parsed with the microservice rules to yield the code passed to both
         // presenter calls below.
         NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
         String conversationId;
         // A missing or empty conversation id is replaced by "NO_CONVERSATION_ID", matching
         // onFailure, so error reports never carry an empty id.
         if (error.getConversationId() != null && !error.getConversationId().isEmpty()) {
            conversationId = error.getConversationId();
         } else {
            conversationId = "NO_CONVERSATION_ID";
         }

         this.presenter.handleApiError(error.getCode(), "/restservices/onlinepayment/v2/onetimepayments/samsungpay", conversationId);
         this.presenter.trackPaymentError(error.getCode(), "/restservices/onlinepayment/v2/onetimepayments/samsungpay", conversationId);
      }

   }
}
