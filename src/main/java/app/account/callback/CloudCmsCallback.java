/*
 * Applies the result of one of several asynchronous requests to the presenter, choosing the
 * handler by callbackType. Even types 0 to 18 receive a success value. Odd types, and any type
 * outside 0 to 18, receive a Throwable. Success handlers copy one map entry, a whole map or
 * eligibility data into tempData. Error handlers print the stack trace and then show a message,
 * set reload state or report a server status. The value's runtime type must match the handler, or
 * the cast at the top of the case throws ClassCastException.
 */
package app.account.callback;

import app.auth.BasePaymentPresenter;
import rx.functions.Action1;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.AccountEligibility;
import com.cyvivik.acctmgt.data.model.response.AccountEligibilityResponse;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsMobileHotspotModalProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsNotice;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsReferAFriend;

import java.util.HashMap;

import retrofit2.adapter.rxjava.HttpException;

public final class CloudCmsCallback implements Action1 {
    public final int callbackType;
    public final OverviewPresenter presenter;

    /**
     * callbackType is never changed after construction, so an instance always applies the same
     * handler.
     */
    public CloudCmsCallback(OverviewPresenter overviewPresenter, int callbackType) {
        this.callbackType = callbackType;
        presenter = overviewPresenter;
    }

    @Override
    public final void call(Object value) {
        switch (callbackType) {
            // Success values arrive as a HashMap; a null map is ignored, so tempData keeps
            // whatever notice it held before.
            case 0: {
                HashMap map = (HashMap) value;
                OverviewPresenter overviewPresenter = presenter;
                if (map != null) {
                    overviewPresenter.tempData.setNoticeRAF((CloudCmsNotice) map.get("accountSummaryPromotionalNotice"));
                }
                return;
            }
            // Types 1, 3, 5, 9, 11 and 13 share this shape: the stack trace is always printed, but
            // a message is shown only for an HttpException that isForbidden accepts, and any other
            // error shows nothing.
            case 1: {
                Throwable error = (Throwable) value;
                OverviewPresenter overviewPresenter = presenter;
                error.printStackTrace();
                if (error instanceof HttpException) {
                    if (BasePaymentPresenter.isForbidden((HttpException) error)) {
                        overviewPresenter.view.showErrorMessage(overviewPresenter.view.getString(R.string.unlock_content_error));
                    }
                }
                return;
            }
            case 2: {
                HashMap map = (HashMap) value;
                OverviewPresenter overviewPresenter = presenter;
                if (map != null) {
                    overviewPresenter.tempData.setCmsMobileHotspotModal((CloudCmsMobileHotspotModalProperty) map.get("mobileHotspot"));
                }
                return;
            }
            case 3: {
                Throwable error = (Throwable) value;
                OverviewPresenter overviewPresenter = presenter;
                error.printStackTrace();
                if (error instanceof HttpException) {
                    if (BasePaymentPresenter.isForbidden((HttpException) error)) {
                        overviewPresenter.view.showErrorMessage(overviewPresenter.view.getString(R.string.unlock_content_error));
                    }
                }
                return;
            }
            // The referAFriend entry is stored as returned by get, which is null when the key is
            // absent.
            case 4: {
                HashMap map = (HashMap) value;
                OverviewPresenter overviewPresenter = presenter;
                overviewPresenter.tempData.setCmsReferAFriendData((CloudCmsReferAFriend) map.get("referAFriend"));
                return;
            }
            case 5: {
                Throwable error = (Throwable) value;
                OverviewPresenter overviewPresenter = presenter;
                error.printStackTrace();
                if (error instanceof HttpException) {
                    if (BasePaymentPresenter.isForbidden((HttpException) error)) {
                        overviewPresenter.view.showErrorMessage(overviewPresenter.view.getString(R.string.unlock_content_error));
                    }
                }
                return;
            }
            case 6:
                // The whole map, not one entry, is stored as the account alerts.
                presenter.tempData.setCmsAccountAlerts((HashMap) value);
                return;
            // Here the unlock_content_error message is shown for every throwable, not only for
            // forbidden HTTP errors.
            case 7: {
                Throwable error = (Throwable) value;
                OverviewPresenter overviewPresenter = presenter;
                error.printStackTrace();
                if (error instanceof HttpException && BasePaymentPresenter.isForbidden((HttpException) error)) {
                    overviewPresenter.view.showErrorMessage(overviewPresenter.view.getString(R.string.unlock_content_error));
                } else {
                    overviewPresenter.view.showErrorMessage(overviewPresenter.view.getString(R.string.unlock_content_error));
                }
                return;
            }
            case 8: {
                HashMap map = (HashMap) value;
                OverviewPresenter overviewPresenter = presenter;
                // The whole map becomes the general notification, and only when the map is
                // non-null.
                if (map != null) {
                    overviewPresenter.tempData.setGeneralNotification(map);
                }
                return;
            }
            case 9: {
                Throwable error = (Throwable) value;
                OverviewPresenter overviewPresenter = presenter;
                error.printStackTrace();
                if (error instanceof HttpException) {
                    if (BasePaymentPresenter.isForbidden((HttpException) error)) {
                        overviewPresenter.view.showErrorMessage(overviewPresenter.view.getString(R.string.unlock_content_error));
                    }
                }
                return;
            }
            case 10: {
                HashMap map = (HashMap) value;
                OverviewPresenter overviewPresenter = presenter;
                overviewPresenter.tempData.setCmsPromotions((CloudCmsPromotionsResponse) map.get("promotions"));
                return;
            }
            case 11: {
                Throwable error = (Throwable) value;
                OverviewPresenter overviewPresenter = presenter;
                error.printStackTrace();
                if (error instanceof HttpException) {
                    if (BasePaymentPresenter.isForbidden((HttpException) error)) {
                        overviewPresenter.view.showErrorMessage(overviewPresenter.view.getString(R.string.unlock_content_error));
                    }
                }
                return;
            }
            case 12: {
                HashMap map = (HashMap) value;
                OverviewPresenter overviewPresenter = presenter;
                // Handled like types 0, 2 and 8; the stored addMoreData entry can still be null if
                // the key is missing.
                if (map != null) {
                    overviewPresenter.tempData.setCmsAddMoreData((CloudCmsAddMoreDataProperty) map.get("addMoreData"));
                }
                return;
            }
            case 13: {
                Throwable error = (Throwable) value;
                OverviewPresenter overviewPresenter = presenter;
                error.printStackTrace();
                if (error instanceof HttpException) {
                    if (BasePaymentPresenter.isForbidden((HttpException) error)) {
                        overviewPresenter.view.showErrorMessage(overviewPresenter.view.getString(R.string.unlock_content_error));
                    }
                }
                return;
            }
            case 14:
                presenter.tempData.setCmsFutureDateChanges((HashMap) value);
                return;
            // This error shows nothing; it sets forceReload and stores the error message, which
            // may be null, in ctn.
            case 15: {
                Throwable error = (Throwable) value;
                OverviewPresenter overviewPresenter = presenter;
                error.printStackTrace();
                overviewPresenter.forceReload = true;
                overviewPresenter.ctn = error.getMessage();
                return;
            }
            case 16:
                presenter.tempData.setFeatureDetails((HashMap) value);
                return;
            case 17: {
                Throwable error = (Throwable) value;
                OverviewPresenter overviewPresenter = presenter;
                error.printStackTrace();
                // The error message is read as a numeric status: a message of "500" calls
                // handleServerError(500, path), while a non-numeric or null message makes parseInt
                // throw NumberFormatException, which shows the default error instead.
                try {
                    overviewPresenter.handleServerError(Integer.parseInt(error.getMessage()), "/cloudassets/cms/productCatalog/features");
                } catch (Exception e) {
                    overviewPresenter.view.showDefaultError();
                }
                return;
            }
            case 18: {
                AccountEligibility accountBucketPromotionEligibilityResponse = (AccountEligibility) value;
                OverviewPresenter overviewPresenter = presenter;
                // Eligibility is stored only when the response is non-null, reports success and
                // carries data; otherwise tempData keeps its earlier value.
                if (!(accountBucketPromotionEligibilityResponse == null || !accountBucketPromotionEligibilityResponse.getSuccess() || accountBucketPromotionEligibilityResponse.getData() == null)) {
                    AccountEligibilityResponse data = accountBucketPromotionEligibilityResponse.getData();
                    if (data != null) {
                        overviewPresenter.tempData.setAccountEligibility(data);
                    }
                }
                return;
            }
            // Every type outside 0 to 18 lands here and is handled as an eligibility failure. It
            // uses the same numeric parsing as type 17 but reports against the eligibility path.
            default: {
                Throwable error = (Throwable) value;
                OverviewPresenter overviewPresenter = presenter;
                error.printStackTrace();
                try {
                    overviewPresenter.handleServerError(Integer.parseInt(error.getMessage()), "/restservices/jwt-myaccount/billingaccountmanagement/v1/actions/eligibility");
                } catch (Exception e) {
                    overviewPresenter.view.showDefaultError();
                }
                return;
            }
        }
    }
}
