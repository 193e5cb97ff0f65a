/*
 * Handles the reply to the email communication preferences request started from the settings
 * screen's email row, hiding the progress indicator first on every path. When a successful
 * response carries data, the account email is reconciled with the cached account details in
 * TempDataRepository. EmailVerificationComposeActivity is then opened at its verificationResult
 * destination if the service reports the address as verified, or at enterEmail otherwise, with the
 * address in extra_current_email. Unsuccessful responses, and successful ones with no body or
 * data, reach handleApiError with the preferences endpoint path, and a transport failure goes to
 * handleEndpointError.
 */
package app.settings;

import android.content.Intent;

import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.AccountCommunicationPreferencesResponseInfo;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;
import com.cyvivik.acctmgt.feature.settings.email.verification.EmailVerificationComposeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EmailPreferencesCallback implements Callback {
    public final SettingsPresenter presenter;

    public EmailPreferencesCallback(SettingsPresenter settingsPresenter) {
        this.presenter = settingsPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        SettingsPresenter settingsPresenter = this.presenter;
        settingsPresenter.settingsActivity.hideProgress();
        settingsPresenter.handleEndpointError("0000", "");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String conversationId;
        SettingsPresenter settingsPresenter = this.presenter;
        settingsPresenter.settingsActivity.hideProgress();
        if (response.raw().isSuccessful()) {
            AccountCommunicationPreferencesResponseInfo accountCommunicationPreferencesResponseInfo = (AccountCommunicationPreferencesResponseInfo) response.body();
            // A successful status with a null body or null data skips this block and reaches the
            // error handling below.
            if (!(accountCommunicationPreferencesResponseInfo == null || accountCommunicationPreferencesResponseInfo.getData() == null)) {
                String accountEmailAddress = accountCommunicationPreferencesResponseInfo.getData().getAccountEmailAddress();
                TempDataRepository tempDataRepository = settingsPresenter.tempDataRepository;
                // An empty address from the service falls back to the cached account address
                if (accountEmailAddress == null || accountEmailAddress.isEmpty()) {
                    accountEmailAddress = tempDataRepository.getAppAccountDetails().getAccountDetails().getCommunicationPreferences().getEmailAddress();
                } else {
                    // A non-empty address from the service overwrites the cached one, so later
                    // reads of the account details see the service's value.
                    tempDataRepository.getAppAccountDetails().getAccountDetails().getCommunicationPreferences().setEmailAddress(accountEmailAddress);
                }
                // Boolean.TRUE.equals treats a null verified flag as false, so that case goes to
                // enterEmail instead of failing on unboxing.
                if (Boolean.TRUE.equals(accountCommunicationPreferencesResponseInfo.getData().getVerified())) {
                    SettingsActivity settingsActivity = settingsPresenter.settingsActivity;
                    settingsActivity.getClass();
                    Intent intent = new Intent(settingsActivity.self, EmailVerificationComposeActivity.class);
                    intent.putExtra("extra_current_email", accountEmailAddress);
                    intent.putExtra("extra_start_destination", "verificationResult");
                    settingsActivity.startActivityWithTransition(2, intent);
                    // Returning here keeps the verified case from also launching the enterEmail
                    // screen and from reaching the error handling.
                    return;
                }
                SettingsActivity settingsActivity2 = settingsPresenter.settingsActivity;
                settingsActivity2.getClass();
                Intent emailIntent = new Intent(settingsActivity2.self, EmailVerificationComposeActivity.class);
                emailIntent.putExtra("extra_current_email", accountEmailAddress);
                emailIntent.putExtra("extra_start_destination", "enterEmail");
                settingsActivity2.startActivityWithTransition(2, emailIntent);
                return;
            }
        }
        NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        // An absent or empty conversation id is reported as NO_CONVERSATION_ID.
        if (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) {
            conversationId = "NO_CONVERSATION_ID";
        } else {
            conversationId = processNetworkError.getConversationId();
        }
        settingsPresenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/accountCommunicationPreferences/v1/accounts", conversationId);
    }
}
