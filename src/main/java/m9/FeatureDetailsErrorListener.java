package m9;

import rx.functions.Action1;

/** The hotspot add-ons' texts could not be had: the screen shows the general error. */
public final class FeatureDetailsErrorListener implements Action1<Throwable> {
    public final MobileHotspotAddonPresenter presenter;

    public FeatureDetailsErrorListener(MobileHotspotAddonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.view.hideProgress();
        presenter.view.showDefaultError();
    }
}
