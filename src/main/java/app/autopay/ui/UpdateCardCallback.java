/*
 * Handles the response to a card update for auto pay. On success it builds masked display details
 * from the submitted card and stores them with the auto pay flags in the temp repository. It then
 * closes the fragment, restarts the host activity with the "update" action and logs two screen
 * events. On an HTTP error it hands the parsed error to the presenter and logs a failure event,
 * and after any outcome the submit button stops loading and the fields are enabled again.
 */
package app.autopay.ui;

import com.cyvivik.acctmgt.data.model.response.ApiResponse;
import android.os.Bundle;

import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.model.request.util.CreditCardInformation;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoBillPayDetails;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import util.ComposeNodeHelper;
import app.payments.CardType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateCardCallback implements Callback<ApiResponse> {
    public final CreditCardPresenter presenter;
    /**
     * The card that was submitted, kept so display details can be built without reading the
     * response body.
     */
    public final CreditCardInformation cardInfo;

    public UpdateCardCallback(CreditCardPresenter creditCardPresenter, CreditCardInformation creditCardInformation) {
        this.presenter = creditCardPresenter;
        this.cardInfo = creditCardInformation;
    }

    /**
     * Called when no HTTP response arrived. The stack trace is printed, the error for code "0000"
     * shows, the submit button stops loading and the fields are enabled again.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        th.printStackTrace();
        this.presenter.handleEndpointError("0000", "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments");
        this.presenter.fragment.submitLoadingButton.setLoading(false);
        this.presenter.fragment.setFieldsEnabled(false);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        boolean isSuccessful = response.raw().isSuccessful();
        CreditCardPresenter creditCardPresenter = this.presenter;
        if (isSuccessful) {
            creditCardPresenter.getClass();
            CreditCardInformation creditCardInformation = this.cardInfo;
            // Digits and dots are kept for type detection and the length check, while the last
            // four characters come from the unstripped number.
            String replaceAll = creditCardInformation.getCardNumber().replaceAll("[^\\d.]", "");
            CardType fromCardNumber = CardType.fromCardNumber(replaceAll);
            String substring = creditCardInformation.getCardNumber().substring(creditCardInformation.getCardNumber().length() - 4);
            // E.g. a 16-digit number ending 4242 gives XXXXXXXXXXXX4242, and a 15-digit American
            // Express number ending 0005 gives XXXXXXXXXXX0005, so the mask keeps the card's
            // length.
            String maskCardNumber = "XXXXXXXXXXXX" + substring;
            // American Express numbers have 15 digits, so one less mask character
            if (replaceAll.length() == 15 && fromCardNumber.equals(CardType.AMERICAN_EXPRESS)) {
                maskCardNumber = "XXXXXXXXXXX" + substring;
            }
            int cardExpirationMonth = creditCardInformation.getCardExpirationMonth();
            AutoBillPayDetails autoBillPayDetails = new AutoBillPayDetails(maskCardNumber, creditCardInformation.getCardHolderName(), String.valueOf(creditCardInformation.getCardExpirationYear() + cardExpirationMonth), String.valueOf(fromCardNumber), true);
            // Sets the same repository values as the enroll callback, so screens reading auto pay
            // state after the restart see the new card.
            creditCardPresenter.tempDataRepository.setAutoBillPayDetails(autoBillPayDetails);
            creditCardPresenter.tempDataRepository.setAutoPayExists(true);
            creditCardPresenter.tempDataRepository.setAccountSummaryRefresh(true);
            creditCardPresenter.tempDataRepository.setString("autoPayment", "yes");
            // The fragment is dismissed first, then the host activity is restarted through
            // activity2; the events below still go through the same fragment reference.
            creditCardPresenter.fragment.dismiss();
            creditCardPresenter.fragment.activity2.restartWithAction("update");
            BaseBottomFragment baseBottomFragment = creditCardPresenter.fragment;
            Bundle bundle = new Bundle();
            bundle.putString("event_type", "manage_auto_pay");
            bundle.putString("link_name", "Update Card");
            // Two events are logged for one success: this one without event_status, the next with
            // event_status set to success.
            baseBottomFragment.logScreenEvent(bundle, "auto_pay", "Settings/Auto Pay");
            BaseBottomFragment successFragment = creditCardPresenter.fragment;
            successFragment.getClass();
            Bundle successBundle = new Bundle();
            successBundle.putString("event_type", "manage_auto_pay");
            successBundle.putString("link_name", "Update Card");
            successBundle.putString("event_status", "success");
            successFragment.logScreenEvent(successBundle, "auto_pay", "Settings/Auto Pay");
        } else {
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // Falls back to NO_CONVERSATION_ID when the id is null or empty, so the error handler
            // always gets a non-empty value.
            String conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
            creditCardPresenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments", conversationId);
            BaseBottomFragment failureFragment = creditCardPresenter.fragment;
            String code = processNetworkError.getCode();
            String message = processNetworkError.getMessage();
            failureFragment.getClass();
            Bundle failureBundle = new Bundle();
            failureBundle.putString("event_type", "manage_auto_pay");
            failureBundle.putString("link_name", "Update Card");
            failureBundle.putString("event_status", "failure");
            failureBundle.putString("error_message", message);
            failureBundle.putString("error_message", code);
            // The failure event is logged under the name error_message, while both success events
            // use auto_pay.
            failureFragment.logScreenEvent(failureBundle, "error_message", "Settings/Auto Pay");
        }
        // Runs after either branch: the submit button stops loading and the fields are enabled
        // again (setFieldsEnabled's parameter is inverted).
        creditCardPresenter.fragment.submitLoadingButton.setLoading(false);
        creditCardPresenter.fragment.setFieldsEnabled(false);
    }
}
