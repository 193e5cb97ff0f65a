package callbacks;

import app.auth4.MfaStatusCallback;
import app.auth4.StartupPresenter;

import com.fullstory.FS;
import com.fullstory.FSOnReadyListener;
import com.fullstory.FSSessionData;
import com.cyvivik.acctmgt.data.network.customermfa.CustomerMfaService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.CustomerJwtResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsEulaContentProperty;
import com.cyvivik.acctmgt.data.model.response.BillDateRangeResponse;
import com.cyvivik.acctmgt.data.model.response.FeeInfo;
import com.cyvivik.acctmgt.data.model.response.FeeInfoResponse;
import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity;
import com.cyvivik.acctmgt.feature.pay.PaymentsLandingFragment;
import app.billing.BillingHistoryPresenter;
import app.unlock.PhoneUnlockPresenter;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import com.cyvivik.acctmgt.feature.eula.EulaActivity;
import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import eula.EulaPresenter;

import android.view.View;

import app.auth.BasePaymentPresenter;
import com.cyvivik.acctmgt.feature.support.articles.ArticlesActivity;
import java.net.HttpURLConnection;
import rx.functions.Action1;
import support.MorePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callbacks that the app hands to services and SDKs; the int picks the job.
 * 2: the CMS EULA reply of the EULA screen (target EulaPresenter): the "eula" entry's content goes
 * into the screen's web view, and the screen's CMS idling resource is released either way.
 * 17: the hotline fee answer of the payments landing of a suspended account (target PhoneUnlockPresenter,
 * whose view is the PaymentsLandingFragment): without fee info or tax components the hotline section is
 * hidden (as on an error), otherwise it shows the total tax with two decimals.
 * 23: the bill date ranges of the billing history screen (target BillingHistoryPresenter): the ranges
 * replace the stored ones and the first range's history is requested; with none, loading ends and the
 * empty history is shown.
 * 21: the Google Pay readiness answer of the payment amount screen (target PaymentAmountActivity):
 * not ready hides the Google Pay button, ready leaves it as the "paymentMethod" extra set it.
 * 11: response-code side of the sign-in SDK's FirstNet send-OTP request (target its
 * com.att.halox.common.utils.AuthRequest, whose payload is the AnalyticsTracker holding the
 * FNOTPListener): 200 tells the listener onSuccess, any other code onFailed with that code.
 * 10: FullStory's ready listener, set at startup (target the application); the application takes
 * no action when the session is ready.
 * 25: the customer JWT reply of the keep-me-signed-in sign-in at start (target StartupPresenter).
 * 26: the error of the article load of the support article screen (target MorePresenter, whose
 * view is the ArticlesActivity): the load-error view is shown.
 */
public final class HotlineFeeCallback implements FSOnReadyListener, Callback, Action1, network.ResponseHandler, OnCompleteListener {
    public final Object target;
    public final int kind;

    public HotlineFeeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReady(FSSessionData sessionData) {
    }

    @Override
    public void onResponseCode(java.net.URLConnection connection, int responseCode) {
        com.att.halox.common.utils.AnalyticsTracker tracker =
                (com.att.halox.common.utils.AnalyticsTracker) ((com.att.halox.common.utils.AuthRequest) target).payload;
        com.att.halox.common.core.FNOTPListener listener = (com.att.halox.common.core.FNOTPListener) tracker.listener;
        com.att.halox.common.base.JalleFenCommonCore.yeslog.d("the response code in sendFNOTP is: " + responseCode);
        if (listener == null) {
            return;
        }
        if (responseCode == HttpURLConnection.HTTP_OK) {
            listener.onSuccess();
        } else {
            listener.onFailed("sendFNOTP failed with response code " + responseCode);
        }
    }

    @Override
    public void call(Object result) {
        switch (kind) {
            case 17: {
                FeeInfo feeInfo = ((FeeInfoResponse) result).getFeeInfo();
                PaymentsLandingFragment fragment = (PaymentsLandingFragment) ((PhoneUnlockPresenter) target).view;
                if (feeInfo == null || feeInfo.getTaxComponents() == null || feeInfo.getTaxComponents().isEmpty()) {
                    fragment.hotlineContainer.setVisibility(View.GONE);
                    return;
                }
                fragment.hotlineContainer.removeAllViews();
                TextView totalTax = new TextView(fragment.getContext());
                totalTax.setText("Taxes and fees: $" + new DecimalFormat("0.00").format(feeInfo.getTotalTax()));
                fragment.hotlineContainer.addView(totalTax);
                fragment.hotlineContainer.setVisibility(View.VISIBLE);
                return;
            }
            case 23: {
                BillingHistoryPresenter presenter = (BillingHistoryPresenter) target;
                BillDateRangeResponse response = (BillDateRangeResponse) result;
                ArrayList ranges = (ArrayList) presenter.ranges;
                ranges.clear();
                if (response != null && response.getData() != null) {
                    ranges.addAll(response.getData());
                }
                if (ranges.isEmpty()) {
                    ((BillingHistoryActivity) presenter.activity).hideProgress();
                    BillingHistoryPresenter.renderHistory(presenter);
                } else {
                    presenter.fetchNextBillingPage();
                }
                return;
            }
            case 26: {
                Throwable error = (Throwable) result;
                ArticlesActivity activity = (ArticlesActivity) ((MorePresenter) target).view;
                error.printStackTrace();
                activity.hideProgress();
                activity.errorLayout.setVisibility(View.VISIBLE);
                // Only a forbidden HTTP response shows a message; other failures show the error view alone.
                if (error instanceof retrofit2.adapter.rxjava.HttpException
                        && BasePaymentPresenter.isForbidden((retrofit2.adapter.rxjava.HttpException) error)) {
                    activity.showErrorMessage("Access to myAccount is unavailable. Please call Customer Care at 1-800-555-0100 for help.");
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 2: {
                EulaActivity activity = ((EulaPresenter) target).view;
                HashMap<String, CloudCmsEulaContentProperty> content = (HashMap<String, CloudCmsEulaContentProperty>) response.body();
                // A missing entry or empty content leaves the web view as it is.
                if (content != null && content.get("eula") != null) {
                    String eulaContent = content.get("eula").getEulaContent();
                    if (eulaContent != null && !eulaContent.isEmpty()) {
                        activity.cmsWebView.loadStyledHtml(eulaContent);
                    }
                }
                activity.networkCmsIdlingResource.decrement();
                return;
            }
            case 25: {
                StartupPresenter presenter = (StartupPresenter) target;
                CustomerJwtResponse jwtResponse = (CustomerJwtResponse) response.body();
                if (response.isSuccessful() && jwtResponse != null && jwtResponse.getData() != null) {
                    // The token and MFA data are stored before the MFA status check, which reads
                    // them back (MfaStatusCallback, MfaSendCodeCallback).
                    presenter.sharedPreferencesRepository.setHaloToken(jwtResponse.getData().getCustAuthCsrfToken());
                    presenter.tempDataRepository.setMfaFlowId(jwtResponse.getData().getMfaFlowId());
                    presenter.tempDataRepository.setHashedAccountCtns(jwtResponse.getData().getMaskedHashedCtns());
                    presenter.customerMfaService.getApi().verifyStatus(CustomerMfaService.APPLICATION_ID)
                            .enqueue(new MfaStatusCallback(presenter));
                } else {
                    NetworkError networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
                    String conversationId = networkError.getConversationId() == null || networkError.getConversationId().isEmpty()
                            ? "NO_CONVERSATION_ID" : networkError.getConversationId();
                    presenter.trackError(networkError.getCode(), "/restservices/accountauth/v2/authtokens/halo/apps",
                            conversationId, "AUTHENTICATION");
                    // As on a failed MFA step: keep-me-signed-in is cleared and the user signs in.
                    presenter.sharedPreferencesRepository.setKeepMeSignedIn(false);
                    presenter.richMediaBridge.launchLoginActivity();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (kind) {
            case 2:
                throwable.printStackTrace();
                ((EulaPresenter) target).view.networkCmsIdlingResource.decrement();
                return;
            case 25: {
                StartupPresenter presenter = (StartupPresenter) target;
                presenter.sharedPreferencesRepository.setKeepMeSignedIn(false);
                presenter.richMediaBridge.launchLoginActivity();
                return;
            }
            default:
                return;
        }
    }

    /** Kind 21: Google Pay isReadyToPay answer; a failed check is only logged. */
    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            if (!((Boolean) task.getResult()).booleanValue()) {
                ((PaymentAmountActivity) target).googlePayView.setVisibility(View.GONE);
            }
        } else {
            FS.log_w("isReadyToPay failed", task.getException());
        }
    }
}
