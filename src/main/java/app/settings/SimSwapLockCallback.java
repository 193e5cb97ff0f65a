/*
 * Handles the SIM swap lock status reply for the settings screen. On a successful response it
 * reads the lock flag and sets the account row's status text to the On or Off label from
 * resources. It then attaches an accessibility delegate and installs an AccountLockClickListener
 * carrying that flag, so the lock screen opens with the current status. Other responses become a
 * NetworkError reported through handleApiError with the lock status endpoint path, and transport
 * failures go to handleEndpointError. This callback never shows or hides a progress indicator.
 */
package app.settings;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.swagger.AppAccountSecurityStatusInfo;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;
import accessibility.ContentDescriptionDelegate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SimSwapLockCallback implements Callback {
    public final SettingsPresenter presenter;

    public SimSwapLockCallback(SettingsPresenter settingsPresenter) {
        this.presenter = settingsPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        this.presenter.handleEndpointError("0000", "");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String conversationId;
        if (response.raw().isSuccessful()) {
            boolean simSwapLockStatus = ((AppAccountSecurityStatusInfo) response.body()).getData().getSimSwapLockStatus();
            SettingsPresenter settingsPresenter = this.presenter;
            settingsPresenter.getClass();
            SettingsActivity settingsActivity = settingsPresenter.settingsActivity;
            if (simSwapLockStatus) {
                settingsActivity.accountItem.setStatus(settingsActivity.getResources().getText(R.string.lbl_Settings_Status_On).toString());
            } else {
                settingsActivity.accountItem.setStatus(settingsActivity.getResources().getText(R.string.lbl_Settings_Status_Off).toString());
            }
            FS.setAccessibilityDelegate(settingsActivity.accountItem, new ContentDescriptionDelegate());
            // A fresh listener is installed on every successful reply, so the lockStatus passed to
            // the lock screen matches the On or Off text just shown.
            settingsActivity.accountItem.setOnClickListener(new AccountLockClickListener(settingsActivity, simSwapLockStatus));
            return;
        }
        NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        // An absent or empty conversation id is sent as NO_CONVERSATION_ID.
        if (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) {
            conversationId = "NO_CONVERSATION_ID";
        } else {
            conversationId = processNetworkError.getConversationId();
        }
        this.presenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/appaccountsecurity/v1/locks/status", conversationId);
    }
}
