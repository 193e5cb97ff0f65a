/*
 * Handles the response to an auto pay enrollment request for a given card. On success it builds
 * masked display details from that card, stores them with the auto pay flags in the presenter's
 * temp repository, records a success event and restarts the activity with the "enroll" action. On
 * an HTTP error it hands the parsed code to the presenter, writes an error log line and records a
 * failure event. Progress is hidden after either branch, and in onFailure when no response
 * arrived.
 */
package app.autopay.ui;

import com.fullstory.FS;
import com.cyvivik.acctmgt.data.model.request.util.CreditCardInformation;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoBillPayDetails;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import util.ComposeNodeHelper;
import app.payments.CardType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AutoPayEnrollCallback implements Callback {
    public final AutoBillPayPresenter presenter;
    /**
     * The card sent in the request, kept so the success path can build display details without
     * reading the response body.
     */
    public final CreditCardInformation cardInfo;

    public AutoPayEnrollCallback(AutoBillPayPresenter autoBillPayPresenter, CreditCardInformation creditCardInformation) {
        this.presenter = autoBillPayPresenter;
        this.cardInfo = creditCardInformation;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        th.printStackTrace();
        this.presenter.activity.hideProgress();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        boolean isSuccessful = response.raw().isSuccessful();
        AutoBillPayPresenter autoBillPayPresenter = this.presenter;
        if (isSuccessful) {
            autoBillPayPresenter.getClass();
            CreditCardInformation creditCardInformation = this.cardInfo;
            // Everything but digits and dots is stripped before type detection, so spaces or
            // dashes in the entered number don't change the detected type or the length check
            // below.
            String replaceAll = creditCardInformation.getCardNumber().replaceAll("[^\\d.]", "");
            CardType fromCardNumber = CardType.fromCardNumber(replaceAll);
            // The last four characters come from the unstripped number, e.g. "4111 1111 1111 1111"
            // gives "1111" and the mask "XXXXXXXXXXXX1111".
            String substring = creditCardInformation.getCardNumber().substring(creditCardInformation.getCardNumber().length() - 4);
            String maskCardNumber = "XXXXXXXXXXXX" + substring;
            // American Express numbers have 15 digits, so one less mask character
            if (replaceAll.length() == 15 && fromCardNumber.equals(CardType.AMERICAN_EXPRESS)) {
                maskCardNumber = "XXXXXXXXXXX" + substring;
            }
            int cardExpirationMonth = creditCardInformation.getCardExpirationMonth();
            // The card type is stored as the string form of the CardType value.
            AutoBillPayDetails autoBillPayDetails = new AutoBillPayDetails(maskCardNumber, creditCardInformation.getCardHolderName(), String.valueOf(creditCardInformation.getCardExpirationYear() + cardExpirationMonth), String.valueOf(fromCardNumber), true);
            TempDataRepository tempDataRepository = autoBillPayPresenter.tempDataRepository24;
            tempDataRepository.setAutoBillPayDetails(autoBillPayDetails);
            tempDataRepository.setAutoPayExists(true);
            tempDataRepository.setAccountSummaryRefresh(true);
            // Sets the same flags as the update callback, so screens reading auto pay state after
            // the restart see the new card.
            tempDataRepository.setString("autoPayment", "yes");
            autoBillPayPresenter.activity.trackAutoPaySuccess("add_auto_pay", "Enroll", "Enroll Auto Pay");
            autoBillPayPresenter.activity.restartWithAction("enroll");
        } else {
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // Falls back to NO_CONVERSATION_ID when the id is null or empty.
            String conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
            autoBillPayPresenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments", conversationId);
            FS.log_e("e", "Error in creating automatic payment");
            autoBillPayPresenter.activity.trackAutoPayFailure("add_auto_pay", processNetworkError.getCode(), processNetworkError.getMessage(), "Enroll Auto Pay");
        }
        autoBillPayPresenter.activity.hideProgress();
    }
}
