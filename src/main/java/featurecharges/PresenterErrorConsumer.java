package featurecharges;

import rx.functions.Action1;

/** The add-on's texts could not be had: the screen shows the general error. */
public final class PresenterErrorConsumer implements Action1<Throwable> {
    public final FeatureChargesPresenter presenter;

    public PresenterErrorConsumer(FeatureChargesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.view.hideProgress();
        presenter.view.showDefaultError();
    }
}
