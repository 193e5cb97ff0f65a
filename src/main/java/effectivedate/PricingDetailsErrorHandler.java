package effectivedate;

import rx.functions.Action1;

/** The service change could not be priced: the screen stays, with the general error. */
public final class PricingDetailsErrorHandler implements Action1<Throwable> {
    public final EffectiveDatePresenter presenter;

    public PricingDetailsErrorHandler(EffectiveDatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.view.hideProgress();
        presenter.view.showDefaultError();
    }
}
