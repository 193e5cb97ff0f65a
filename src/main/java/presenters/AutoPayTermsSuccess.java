package presenters;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPaymentsAutoPayAuthorization;
import com.cyvivik.acctmgt.feature.autopay.fragments.AutoPayTermsandConditionsFragment;

import java.util.HashMap;

import rx.functions.Action1;

/**
 * Answers of the AutoPay terms step; kind 0: the CMS authorization text, shown in the terms web
 * view; kind 1: the enrollment made, the host moves on to the AutoPay-on screen, which reloads
 * the details.
 */
public final class AutoPayTermsSuccess implements Action1<Object> {
    public final AutoPayTermsPresenter presenter;
    public final int kind;

    public AutoPayTermsSuccess(AutoPayTermsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void call(Object value) {
        AutoPayTermsandConditionsFragment fragment = (AutoPayTermsandConditionsFragment) presenter.termsView;
        fragment.hideProgress();
        if (kind == 0) {
            CloudCmsPaymentsAutoPayAuthorization content = ((HashMap<String, CloudCmsPaymentsAutoPayAuthorization>) value).get("AutoPayAuthorization");
            if (content != null && content.getAutoPayAuthorization() != null && content.getAutoPayAuthorization().getLegalAutoPayAuthorization() != null) {
                fragment.termsWebView.loadStyledHtml("<div class=\"payment-terms-conditions-content\">" + content.getAutoPayAuthorization().getLegalAutoPayAuthorization() + "</div>");
            }
            return;
        }
        presenter.termsTempDataRepository.setAutoPayExists(true);
        AutoPayPresenter.showEnrolled(fragment.requireActivity(), R.id.action_autoPayTermsFragment_to_autoPayExistFragment);
    }
}
