/*
 * Handles the reply to the request that deletes scheduled plan changes, which the review screen's
 * click listener sends. A successful status opens the confirmation screen and carries over the
 * phone number and flow flag from the review activity. An error status or a transport failure goes
 * to the review presenter with the endpoint path. The presenter's activity field must be set
 * before a response arrives, since onResponse reads it on both paths.
 */
package app.pendingchanges;

import android.content.Intent;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.changes.ManagePendingChangesConfirmationActivity;
import com.cyvivik.acctmgt.feature.changes.ManagePendingChangesReviewActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeleteScheduledChangesCallback implements Callback {

    public final PendingChangesReviewPresenter presenter;

    public DeleteScheduledChangesCallback(PendingChangesReviewPresenter pendingChangesReviewPresenter) {
        this.presenter = pendingChangesReviewPresenter;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable throwable) {
        // A failure with no HTTP response lands here, and only the throwable's message is passed
        // on; that message may be null.
        String message = throwable.getMessage();
        this.presenter.handleEndpointError(message, "/restservices/jwt-myaccount/customerplanservice/v1/scheduled-changes");

    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        NetworkError networkError;
        String conversationId;
        // The raw response counts as successful for status codes 200 to 299, and no body is read
        // on that path.
        if (response.raw().isSuccessful()) {
            ManagePendingChangesReviewActivity managePendingChangesReviewActivity = this.presenter.activity;
            Intent intent = new Intent(managePendingChangesReviewActivity.activity, ManagePendingChangesConfirmationActivity.class);
            intent.putExtra("isMastFlow", managePendingChangesReviewActivity.isMastFlow);
            intent.putExtra("phoneNumber", managePendingChangesReviewActivity.phoneNumber);
            managePendingChangesReviewActivity.startActivityWithTransition(2, intent);
        } else {
            final NetworkUtils.NETWORK_TYPE networkType = NetworkUtils.NETWORK_TYPE.MICROSERVICE;
            networkError = NetworkUtils.processNetworkError(response, networkType);
            // An absent or empty conversation id becomes the fixed marker text, so the error
            // report always carries a non-empty id.
            conversationId = (networkError.getConversationId() == null || networkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : networkError.getConversationId();
            this.presenter.handleApiError(networkError.getCode(), "/restservices/jwt-myaccount/customerplanservice/v1/scheduled-changes", conversationId);
        }
        // This runs after both branches, so the progress that the click listener showed is hidden
        // whether or not the delete succeeded.
        this.presenter.activity.hideProgress();
    }

}
