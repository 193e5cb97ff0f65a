package aa;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;

import java.util.HashMap;

import rx.functions.Action1;

/** The features' CMS texts for the review (the account-promotion path): kept as the features' store. */
public final class FeatureDetailsSuccessHandler implements Action1<HashMap<String, CloudCmsFeatureProperty>> {
    public final MastReviewPresenter presenter;

    public FeatureDetailsSuccessHandler(MastReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(HashMap<String, CloudCmsFeatureProperty> features) {
        presenter.cartRepository.setFeatureStore(features);
    }
}
