/*
 * Handles the account-summary reply for the overview presenter. On success it stores the account
 * details in the presenter's temp data and, when the unique id in preferences is missing or
 * "none", builds one from the billing account number and the first line's CTN. It then identifies
 * the user to FullStory and Firebase Analytics, records account properties in both, and passes the
 * details to handleAccountDetails. An HTTP error or a transport failure is reported through the
 * presenter, hides progress and sets forceReload. When presenter.view is null, both methods only
 * log an error.
 */
package app.account.callback;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.AppAccountSummaryResponse;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import app.auth.BasePaymentPresenter;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AccountDetailsCallback implements Callback<AppAccountSummaryResponse> {
    /**
     * Presenter whose view, tempData, preferences and forceReload flag both methods read and
     * write; it is fixed at construction.
     */
    public final OverviewPresenter presenter;

    public AccountDetailsCallback(OverviewPresenter overviewPresenter) {
        this.presenter = overviewPresenter;
    }

    @Override
    public final void onFailure(Call<AppAccountSummaryResponse> call, Throwable throwable) {
        // With no view there is no progress to hide, so the failure is only logged and forceReload
        // is left unchanged.
        if (this.presenter.view == null) {
            FS.log_e("m", "View is null in getAccountDetails.onFailure");
            return;
        }
        // A transport failure has no HTTP error body, so it is reported with the fixed code "0000"
        // and an empty endpoint, unlike the HTTP error path in onResponse, which passes the parsed
        // code and the endpoint path.
        this.presenter.handleEndpointError("0000", "");
        this.presenter.view.hideProgress();
        // forceReload is set on both error paths and never on success.
        this.presenter.forceReload = true;
    }

    @Override
    public final void onResponse(Call<AppAccountSummaryResponse> call, Response<AppAccountSummaryResponse> response) {
        if (this.presenter.view != null) {
            // Success needs a 2xx raw reply with a body and data; a 2xx reply without data falls
            // through to the error report below like any HTTP error.
            if (response.raw().isSuccessful() && response.body() != null && response.body().getData() != null) {
                AppAccountDetails data = response.body().getData();
                // Stored first, so tempData already holds the details when handleAccountDetails
                // and anything it triggers read them.
                this.presenter.tempData.setAppAccountDetails(data);
                HashMap<String, Object> hashMap = new HashMap<>();

                if (this.presenter.sharedPreferencesRepository.getUniqueId() == null || this.presenter.sharedPreferencesRepository.getUniqueId().equals("none")) {
                    OverviewPresenter overviewPresenter = this.presenter;
                    StringBuilder sb = new StringBuilder();
                    sb.append(response.body().getData().getAccountDetails().getBillingAccountNumber());
                    sb.append("_");
                    sb.append(response.body().getData().getSubscriberDetailsList().get(0).getCtn());

                    overviewPresenter.sharedPreferencesRepository.setUniqueId(sb.toString());
                }
                BaseActivity baseActivity = this.presenter.view;
                FirebaseAnalytics firebaseAnalytics = baseActivity.firebaseAnalytics;
                // Read back from preferences, so this is either the id just stored or the one
                // kept; Firebase gets only the form returned by encryptSha256String.
                String UniqueAnalyticsID = baseActivity.encryptionService.encryptSha256String(baseActivity.sharedPreferencesRepository.getUniqueId());
                // Hands the hashed unique id to the analytics client as the user id
                firebaseAnalytics.setUserId(UniqueAnalyticsID);
                // displayName goes into the FullStory identity only when a non-empty encrypted
                // username is stored, and it is decrypted first.
                if (baseActivity.sharedPreferencesRepository.getEncryptedUsername() != null && !baseActivity.sharedPreferencesRepository.getEncryptedUsername().isEmpty()) {
                    hashMap.put("displayName", baseActivity.encryptionService.decryptString("eUser", baseActivity.sharedPreferencesRepository.getEncryptedUsername()));
                }
                // The activity's paymentLifecycle must be a BasePaymentPresenter for this cast to
                // hold.
                BasePaymentPresenter basePresenter = (BasePaymentPresenter) baseActivity.paymentLifecycle;

                // A null session id counts as empty, so guidUniqueId_str is added only for a
                // non-empty id.
                if (!(basePresenter.tempDataRepository.getApplicationIdentifierSessionId() != null ? basePresenter.tempDataRepository.getApplicationIdentifierSessionId() : "").isEmpty()) {
                    BasePaymentPresenter basePresenter2 = (BasePaymentPresenter) baseActivity.paymentLifecycle;
                    hashMap.put("guidUniqueId_str", basePresenter2.tempDataRepository.getApplicationIdentifierSessionId() != null ? basePresenter2.tempDataRepository.getApplicationIdentifierSessionId() : "");
                }
                // FullStory gets the raw unique id from preferences, while Firebase was given the
                // hashed one; hashMap carries only the optional displayName and guidUniqueId_str.
                FS.identify(baseActivity.sharedPreferencesRepository.getUniqueId(), hashMap);

                AppAccountDetails payload = response.body().getData();

                // The same account facts go to FullStory as typed values here and to Firebase
                // below as strings, because setUserProperty takes string values.
                HashMap<String, Object> props = new HashMap();
                props.put("accountNumber", payload.getAccountDetails().getBillingAccountNumber());
                props.put("accountStatus", payload.getAccountDetails().getAccountStatus());
                props.put("accountStatusReasonCode", payload.getAccountDetails().getAccountStatusReasonCode());
                props.put("pendingOrder", payload.getAccountDetails().getOrderDetails().isPendingOrder());
                props.put("accountType", payload.getAccountDetails().getAccountType());
                props.put("accountSubType", payload.getAccountDetails().getAccountSubType());
                props.put("autoPayIndicator", payload.getAccountDetails().getAccountPreferences().isAutoPayIndicator());
                // Counts every subscriber entry, smart watches included.
                props.put("numberOfMobiles", payload.getSubscriberDetailsList().size());
                props.put("pinAuthIndicator", payload.getAccountDetails().getAccountPreferences().isPinAuthIndicator());
                String defaultAsN = "N";

                // Only a single-space indicator becomes "N"; any other value, an empty string
                // included, is sent as it is.
                boolean isBridgePayIndicatorBlank = payload.getAccountDetails().getBridgePayDetails().getBridgePayIndicator().equals(" ");
                String bridgePayIndicator = isBridgePayIndicatorBlank ? defaultAsN : payload.getAccountDetails().getBridgePayDetails().getBridgePayIndicator();

                props.put("bridgePayInd", bridgePayIndicator);
                // Only the first subscriber's price plan code is reported.
                props.put("currentPlan", payload.getSubscriberDetailsList().get(0).getRatePlan().getPricePlanSocCode());
                int smartWatchCount = 0;
                // Entries without device details are not counted. Example: a phone, a watch and a
                // tablet without device details give numberOfMobiles 3 and numberOfSmartWatches 1.
                for (SubscriberDetails sub : payload.getSubscriberDetailsList()) {
                    if (sub.getDeviceDetails() != null && sub.getDeviceDetails().isSmartWatch()) {
                        smartWatchCount = smartWatchCount + 1;
                    }
                }
                props.put("numberOfSmartWatches", smartWatchCount);
                // The default locale's BCP 47 tag, such as "en-US".
                props.put("device_language", Locale.getDefault().toLanguageTag());

                FS.setUserVars(props);
                BaseActivity baseActivity1 = this.presenter.view;
                AppAccountDetails details = response.body().getData();

                FirebaseAnalytics firebaseAnalytics1 = baseActivity1.firebaseAnalytics;
                // Manufacturer and model, and OS name and version, are each joined with one space
                // from the device info in tempData.
                firebaseAnalytics1.setUserProperty("device_model", this.presenter.tempData.getDeviceInfo().getManufacturer()
                        + " " + this.presenter.tempData.getDeviceInfo().getModel());
                firebaseAnalytics1.setUserProperty("os_version", this.presenter.tempData.getDeviceInfo().getOs()
                        + " " + this.presenter.tempData.getDeviceInfo().getOsVersion());
                firebaseAnalytics1.setUserProperty("accountNumber", details.getAccountDetails().getBillingAccountNumber());
                firebaseAnalytics1.setUserProperty("accountStatus", details.getAccountDetails().getAccountStatus());
                firebaseAnalytics1.setUserProperty("accountStatusReasonCode", details.getAccountDetails().getAccountStatusReasonCode());
                // Booleans and counts become strings by concatenation with "", so true is sent as
                // "true" and 2 as "2".
                firebaseAnalytics1.setUserProperty("pendingOrder", "" + details.getAccountDetails().getOrderDetails().isPendingOrder());
                firebaseAnalytics1.setUserProperty("accountType", details.getAccountDetails().getAccountType());
                firebaseAnalytics1.setUserProperty("accountSubType", details.getAccountDetails().getAccountSubType());
                firebaseAnalytics1.setUserProperty("autoPayIndicator", "" + details.getAccountDetails().getAccountPreferences().isAutoPayIndicator());
                firebaseAnalytics1.setUserProperty("numberOfMobiles", "" + details.getSubscriberDetailsList().size());
                firebaseAnalytics1.setUserProperty("pinAuthIndicator", "" + details.getAccountDetails().getAccountPreferences().isPinAuthIndicator());

                // Same rule as bridgePayInd for FullStory, with the test inverted.
                String bridgePayIndicator1 = !details.getAccountDetails().getBridgePayDetails().getBridgePayIndicator().equals(" ")
                        ? details.getAccountDetails().getBridgePayDetails().getBridgePayIndicator()
                        : defaultAsN;

                firebaseAnalytics1.setUserProperty("bridgePayInd", bridgePayIndicator1);
                firebaseAnalytics1.setUserProperty("currentPlan", details.getSubscriberDetailsList().get(0).getRatePlan().getPricePlanSocCode());
                int smartWatchCount1 = 0;
                for (SubscriberDetails sub : details.getSubscriberDetailsList()) {
                    if (sub.getDeviceDetails() != null && sub.getDeviceDetails().isSmartWatch()) {
                        smartWatchCount1 = smartWatchCount1 + 1;
                    }
                }
                firebaseAnalytics1.setUserProperty("numberOfSmartWatches", "" + smartWatchCount1);

                // Runs only after both analytics clients are fed; progress is hidden after it.
                this.presenter.handleAccountDetails(response.body().getData());
                this.presenter.view.hideProgress();
                return;
            }
            String conversationId = "NO_CONVERSATION_ID";
            // The error body is parsed as a microservice error; its conversation id replaces the
            // placeholder only when present and non-empty.
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            if (processNetworkError.getConversationId() != null && !processNetworkError.getConversationId().isEmpty()) {
                conversationId = processNetworkError.getConversationId();
            }
            // The endpoint path tells the error handler which request failed.
            this.presenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/appaccountsummary/v1/bans/account-summary", conversationId);
            this.presenter.view.hideProgress();
            this.presenter.forceReload = true;
            return;
        }
        // Reached only when the view is null; the reply is dropped without touching tempData or
        // forceReload.
        FS.log_e("m", "View is null in getAccountDetails.onResponse");
    }
}
