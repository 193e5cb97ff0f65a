package autopayon;

import rx.functions.Action1;

/** A failed load of the AutoPay-card choice: the general error. */
public final class HomeErrorHandler implements Action1<Throwable> {
    public final AutopayOnPresenter presenter;

    public HomeErrorHandler(AutopayOnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.view.showDefaultError();
    }
}
