package featurecharges;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;

import java.util.HashMap;

import rx.functions.Action1;

/**
 * The CMS texts of the add-ons arrived: they become the features' store, and the screen shows the
 * chosen add-on (its name, picture, description, and the minutes or gigabytes one unit gives).
 */
public final class FeatureDetailsSuccessConsumer implements Action1<HashMap<String, CloudCmsFeatureProperty>> {
    public final FeatureChargesPresenter presenter;
    public final String featureCode;

    public FeatureDetailsSuccessConsumer(FeatureChargesPresenter presenter, String featureCode) {
        this.presenter = presenter;
        this.featureCode = featureCode;
    }

    @Override
    public void call(HashMap<String, CloudCmsFeatureProperty> features) {
        presenter.tempDataRepository.setFeatureStore(features);
        CloudCmsFeatureProperty feature = features == null ? null : features.get(featureCode);
        if (feature == null) {
            presenter.view.hideProgress();
            presenter.view.showDefaultError();
            return;
        }
        String group = feature.getGroupId() == null ? "" : feature.getGroupId();
        if ((group.equals("INT") || group.equals("ILD")) && feature.getMinutes() != null) {
            presenter.unitAmount = Integer.parseInt(feature.getMinutes());
        } else if ((group.equals("GIG") || group.equals("MHT")) && feature.getGigs() != null) {
            presenter.unitAmount = Integer.parseInt(feature.getGigs());
        }
        presenter.view.setUnitLabels(group);
        presenter.view.showFeatureDetails(presenter.price, presenter.unitAmount, feature.getName(),
                feature.getFeatureImage(), feature.getDescription());
        presenter.view.hideProgress();
    }
}
