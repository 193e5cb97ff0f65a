package promotion;

import android.content.Intent;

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
import com.cyvivik.acctmgt.feature.settings.promo.PromotionalEmailConfirmationActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.SessionStore;

/**
 * Signs the account's email address up for promotional emails, or takes it off, through the
 * account communication preferences; a confirmed change opens the confirmation screen with the
 * same flag.
 */
public final class PromotionalEmailPresenter extends BasePaymentPresenter {
    public PromotionalEmailView promotionalEmailView;
    public final AccountCommunicationPreferencesService communicationPreferencesService;

    public PromotionalEmailPresenter(AccountCommunicationPreferencesService communicationPreferencesService,
                                     OnlineAuthenticationService onlineAuthenticationService,
                                     SharedPreferencesRepository sharedPreferencesRepository,
                                     TempDataRepository tempDataRepository, AuthService authService,
                                     EncryptionService encryptionService, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.communicationPreferencesService = communicationPreferencesService;
        this.tempDataRepository = tempDataRepository;
    }

    /** receiveEmails true signs the address up, false takes it off. */
    public final void updatePromotionalEmails(boolean receiveEmails) {
        String emailAddress = tempDataRepository.getAppAccountDetails().getAccountDetails()
                .getCommunicationPreferences().getEmailAddress();
        promotionalEmailView.showProgress();
        communicationPreferencesService.getApi().appAccountCommunicationEmailAndMarketingPreference("exampleapp-android",
                sharedPreferencesRepository.getHaloToken(),
                new CommunicationPreferenceRequest(emailAddress, receiveEmails ? "marketing opt in" : "marketing opt out"))
                .enqueue(new Callback<CommunicationPreferenceResponse>() {
                    @Override
                    public void onResponse(Call<CommunicationPreferenceResponse> call, Response<CommunicationPreferenceResponse> response) {
                        promotionalEmailView.hideProgress();
                        if (response.isSuccessful() && response.body() != null && response.body().getData()) {
                            Intent intent = new Intent(promotionalEmailView.getApplicationContext(), PromotionalEmailConfirmationActivity.class);
                            intent.putExtra("receiveEmails", receiveEmails);
                            promotionalEmailView.startActivityWithTransition(2, intent);
                            return;
                        }
                        NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
                        String conversationId = error.getConversationId() == null || error.getConversationId().isEmpty()
                                ? "NO_CONVERSATION_ID" : error.getConversationId();
                        handleApiError(error.getCode(), AccountCommunicationPreferencesService.emailAndMarketingPreference, conversationId);
                    }

                    @Override
                    public void onFailure(Call<CommunicationPreferenceResponse> call, Throwable throwable) {
                        promotionalEmailView.hideProgress();
                        handleEndpointError("0000", "");
                    }
                });
    }
}
