package m9;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;

import java.util.HashMap;

import rx.functions.Action1;

/** The hotspot add-ons' CMS texts arrived: kept as the features' store, and the feature's price and name shown. */
public final class FeatureDetailsSuccessListener implements Action1<HashMap<String, CloudCmsFeatureProperty>> {
    public final MobileHotspotAddonPresenter presenter;
    public final String socCode;

    public FeatureDetailsSuccessListener(MobileHotspotAddonPresenter presenter, String socCode) {
        this.presenter = presenter;
        this.socCode = socCode;
    }

    @Override
    public void call(HashMap<String, CloudCmsFeatureProperty> features) {
        presenter.tempDataRepository.setFeatureStore(features);
        presenter.featureProperty = features == null ? null : features.get(socCode);
        presenter.view.hideProgress();
        if (presenter.featureProperty != null) {
            presenter.view.showPrice(presenter.selectedPrice, presenter.featureProperty.getName());
        }
    }
}
