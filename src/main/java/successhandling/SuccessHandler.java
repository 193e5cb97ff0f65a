package successhandling;

import java.util.HashMap;

import rx.functions.Action1;

import autopayoffauth.PaymentOptionListener;

import com.cyvivik.acctmgt.data.model.response.CloudCmsPaymentsAutoPayAuthorization;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationActivity;

/**
 * A call's answer, by index. 12: the CMS AutoPay authorization (key "AutoPayAuthorization") shows
 * its legal text in the authorization screen.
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
        if (which != 12) {
            return;
        }
        PaymentOptionListener presenter = (PaymentOptionListener) owner;
        PaymentAutoPayOffAuthorizationActivity screen = (PaymentAutoPayOffAuthorizationActivity) presenter.authorizationView;
        CloudCmsPaymentsAutoPayAuthorization content = (CloudCmsPaymentsAutoPayAuthorization) ((HashMap) response).get("AutoPayAuthorization");
        if (content != null && content.getAutoPayAuthorization() != null) {
            screen.cmsWebView.loadStyledHtml(content.getAutoPayAuthorization().getLegalAutoPayAuthorization());
        }
        screen.hideProgress();
    }
}
