/*
 * Stores the usage reply for the overview presenter's selected line. On every outcome it then asks
 * for that line's available add-ons, if plan add-ons for the line are already in tempData, and
 * hands the reply to CtnFeaturesCallback. On success the first entry whose service type is "Data"
 * becomes the usage summary, or the first entry when none is; the whole list is stored as well. A
 * null or empty list stores nothing. HTTP errors are reported only in a production build.
 */
package app.account.callback;

import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment;
import com.cyvivik.acctmgt.data.model.response.util.LimitedService;
import com.cyvivik.acctmgt.data.network.datausage.model.UsageSummaryResponse;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.model.AvailableAddOnRequest;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UsageSummaryCallback implements Callback<UsageSummaryResponse> {
    public final OverviewPresenter presenter;

    public UsageSummaryCallback(OverviewPresenter overviewPresenter) {
        this.presenter = overviewPresenter;
    }

    @Override
    public final void onFailure(Call<UsageSummaryResponse> call, Throwable throwable) {
        throwable.getMessage();
        // The line is read when the callback runs, so it is whatever line is selected at that
        // moment.
        String selectedCtn = this.presenter.sessionId;

        // The add-on request follows only when plan add-ons for the line are already stored;
        // otherwise the chain ends here.
        if (this.presenter.tempData.getPlanAddonsSummary(selectedCtn) != null) {
            AvailableAddOnRequest request = new AvailableAddOnRequest(selectedCtn, "");
            this.presenter.onlineAvailableService.getApi().getAvailableAddOns(this.presenter.sharedPreferencesRepository.getHaloToken(), request).enqueue(new CtnFeaturesCallback(this.presenter, selectedCtn));
        }
    }

    @Override
    public final void onResponse(Call<UsageSummaryResponse> call, Response<UsageSummaryResponse> response) {
        List usage;
        boolean isDataUsage;
        String NO_CONVERSATION_ID = "NO_CONVERSATION_ID";

        if (response.raw().isSuccessful()) {
            final UsageSummaryResponse usageSummaryResponse = response.body();
            // Assumes a 2xx reply carries a body with data.
            usage = usageSummaryResponse.getData().getUsage();
            if (usage != null && !usage.isEmpty()) {
                Iterator iterator = usage.iterator();

                // The first "Data" entry is the usage summary; without one the first entry is used
                while (true) {
                    if (iterator.hasNext()) {

                        final LimitedService limitedService = (LimitedService) iterator.next();

                        String serviceType = limitedService.getServiceType();

                        // Example: entries Voice, Data, Data store the first Data entry and stop.
                        isDataUsage = serviceType != null && !serviceType.isEmpty() && "Data".equals(serviceType);

                        if (isDataUsage) {
                            this.presenter.tempData.setUsageSummary(this.presenter.sessionId, limitedService);
                            break;
                        }
                    } else {
                        // Reached only when no entry is Data. Example: Voice, Text stores Voice.
                        LimitedService limitedService = usageSummaryResponse.getData().getUsage().get(0);
                        this.presenter.tempData.setUsageSummary(this.presenter.sessionId, limitedService);
                        break;
                    }
                }
                // The full list is stored under the same line whichever entry became the summary.
                this.presenter.tempData.setLimitedServiceList(this.presenter.sessionId, usageSummaryResponse.getData().getUsage());
            }
        } else if (BuildEnvironment.isProduction(BuildEnvironment.current())) {
            // Outside production an HTTP error is silent, and only the add-on step below runs.
            final NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);

            String conversationId = NO_CONVERSATION_ID;

            if (!(processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty())) {
                conversationId = processNetworkError.getConversationId();
            }

            this.presenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/datausage/v1/usage/summary", conversationId);
        }
        // Runs after success and HTTP error alike, with the line selected at that moment.
        String selectedCtn = this.presenter.sessionId;

        if (this.presenter.tempData.getPlanAddonsSummary(selectedCtn) != null) {
            AvailableAddOnRequest request = new AvailableAddOnRequest(selectedCtn, "");
            this.presenter.onlineAvailableService.getApi().getAvailableAddOns(this.presenter.sharedPreferencesRepository.getHaloToken(), request).enqueue(new CtnFeaturesCallback(this.presenter, selectedCtn));
        }
    }
}
