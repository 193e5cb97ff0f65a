package aa;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty;

import java.util.HashMap;

import rx.functions.Action1;

/** The plans' CMS texts for the review (the account-promotion path): kept, then the change is reviewed and priced. */
public final class CmsPlansSuccessHandler implements Action1<HashMap<String, CloudCmsPlanDetailsProperty>> {
    public final MastReviewPresenter presenter;

    public CmsPlansSuccessHandler(MastReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(HashMap<String, CloudCmsPlanDetailsProperty> plans) {
        presenter.cartRepository.setCMSPlansDetails(plans);
        presenter.getPlansAndServices();
        presenter.getPricingDetails();
    }
}
