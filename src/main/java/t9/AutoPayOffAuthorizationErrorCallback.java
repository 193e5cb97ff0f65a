package t9;

import rx.functions.Action1;

/** AutoPay could not be turned on. */
public final class AutoPayOffAuthorizationErrorCallback implements Action1<Throwable> {
    public final AutoPayOffAuthorizationPresenter presenter;

    public AutoPayOffAuthorizationErrorCallback(AutoPayOffAuthorizationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.view.showAutoPayFailure();
    }
}
