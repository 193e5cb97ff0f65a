package checkoutreview;

import rx.functions.Action1;

/** A failed call of the checkout review: the screen shows the general error and the back arrow again. */
public final class OrderCreateErrorCallback implements Action1<Throwable> {
    public final CheckoutReviewPresenter presenter;

    public OrderCreateErrorCallback(CheckoutReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.view.hideProgress();
        presenter.view.showDefaultError();
    }
}
