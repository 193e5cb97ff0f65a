package emailupdate;

import android.content.Context;
import android.content.Intent;
import android.util.Patterns;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.AccountCommunicationPreferencesService;
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.CommunicationPreferenceRequest;
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.CommunicationPreferenceResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.settings.email.UpdateEmailActivity;
import com.cyvivik.acctmgt.feature.settings.email.UpdateEmailConfirmationActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.SessionStore;

/**
 * Sends a new account email address (trimmed, and only when it is an email address) to the
 * account communication preferences; a taken address is kept in the account details and the
 * confirmation screen opens.
 */
public final class UpdateEmailPresenter extends BasePaymentPresenter {
    public Context context;
    public final AccountCommunicationPreferencesService communicationPreferencesService;

    public UpdateEmailPresenter(SessionStore sessionStore, AccountCommunicationPreferencesService communicationPreferencesService,
                                OnlineAuthenticationService onlineAuthenticationService,
                                SharedPreferencesRepository sharedPreferencesRepository, TempDataRepository tempDataRepository,
                                AuthService authService, EncryptionService encryptionService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.communicationPreferencesService = communicationPreferencesService;
        this.tempDataRepository = tempDataRepository;
    }

    public final void updateEmail(String email) {
        String emailAddress = email.trim();
        UpdateEmailActivity activity = (UpdateEmailActivity) context;
        if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            activity.emailInputField.setError("Please enter a valid email address.");
            return;
        }
        view.showProgress();
        communicationPreferencesService.getApi().appAccountCommunicationEmailAndMarketingPreference("exampleapp-android",
                sharedPreferencesRepository.getHaloToken(), new CommunicationPreferenceRequest(emailAddress, "edit email"))
                .enqueue(new Callback<CommunicationPreferenceResponse>() {
                    @Override
                    public void onResponse(Call<CommunicationPreferenceResponse> call, Response<CommunicationPreferenceResponse> response) {
                        view.hideProgress();
                        if (response.isSuccessful() && response.body() != null && response.body().getData()) {
                            tempDataRepository.getAppAccountDetails().getAccountDetails().getCommunicationPreferences()
                                    .setEmailAddress(emailAddress);
                            activity.startActivityWithTransition(2, new Intent(context, UpdateEmailConfirmationActivity.class));
                            return;
                        }
                        NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
                        String conversationId = error.getConversationId() == null || error.getConversationId().isEmpty()
                                ? "NO_CONVERSATION_ID" : error.getConversationId();
                        handleApiError(error.getCode(), AccountCommunicationPreferencesService.emailAndMarketingPreference, conversationId);
                    }

                    @Override
                    public void onFailure(Call<CommunicationPreferenceResponse> call, Throwable throwable) {
                        view.hideProgress();
                        handleEndpointError("0000", "");
                    }
                });
    }
}
