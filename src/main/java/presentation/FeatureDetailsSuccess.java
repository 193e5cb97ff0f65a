package presentation;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;

import java.util.HashMap;

import rx.functions.Action1;

/** The CMS feature catalog: kept, so removed features show by their names. */
public final class FeatureDetailsSuccess implements Action1<HashMap<String, CloudCmsFeatureProperty>> {
    public final PlanDetailsPresenter presenter;

    public FeatureDetailsSuccess(PlanDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(HashMap<String, CloudCmsFeatureProperty> features) {
        presenter.tempDataRepository.setFeatureDetails(features);
    }
}
