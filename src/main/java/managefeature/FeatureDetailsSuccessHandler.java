package managefeature;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;

import java.util.HashMap;

import rx.functions.Action1;

/** The CMS feature texts arrived: they are kept as the features' store, then the line's add-ons are asked for. */
public final class FeatureDetailsSuccessHandler implements Action1<HashMap<String, CloudCmsFeatureProperty>> {
    public final MastManageFeaturePresenter presenter;

    public FeatureDetailsSuccessHandler(MastManageFeaturePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(HashMap<String, CloudCmsFeatureProperty> features) {
        presenter.tempDataRepository.setFeatureStore(features);
        presenter.loadFeatureLists();
    }
}
