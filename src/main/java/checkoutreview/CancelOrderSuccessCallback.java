package checkoutreview;

import da.AppConfig;
import rx.functions.Action1;

/** The order is cancelled: the service change is dropped and Home opens. */
public final class CancelOrderSuccessCallback implements Action1<Boolean> {
    public final CheckoutReviewPresenter presenter;

    public CancelOrderSuccessCallback(CheckoutReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Boolean cancelled) {
        if (cancelled) {
            presenter.tempDataRepository.setString(CheckoutReviewPresenter.CONFIRMATION_CODE, null);
            AppConfig.clear();
            presenter.tempDataRepository.resetMastCart();
            presenter.view.openHome();
        } else {
            presenter.view.showDefaultError();
        }
    }
}
