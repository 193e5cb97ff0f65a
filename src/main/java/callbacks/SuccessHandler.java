package callbacks;

import java.util.HashMap;

import rx.functions.Action1;

import autopayon.PaymentAutoPayOnPresenter;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsBusinessNotificationsProperty;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.info.PaymentAutoPayOnInformationActivity;

/**
 * A call's answer, by index. 13: the CMS business notifications of the payment's AutoPay
 * information are kept, and their "pinSecurity" note (its plan review text) is shown.
 */
public final class SuccessHandler implements Action1<Object> {
    public final Object owner;
    public final int which;

    public SuccessHandler(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void call(Object response) {
        if (which != 13) {
            return;
        }
        PaymentAutoPayOnPresenter presenter = (PaymentAutoPayOnPresenter) owner;
        HashMap<String, CloudCmsBusinessNotificationsProperty> notifications = (HashMap<String, CloudCmsBusinessNotificationsProperty>) response;
        presenter.tempDataRepository.setBusinessNotifications(notifications);
        CloudCmsBusinessNotificationsProperty pinNotification = notifications.get("pinSecurity");
        if (pinNotification != null) {
            ((PaymentAutoPayOnInformationActivity) presenter.autoPayView).cmsWebView.loadStyledHtml(pinNotification.getPlanReview());
        }
    }
}
