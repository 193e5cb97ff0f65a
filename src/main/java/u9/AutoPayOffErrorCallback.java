package u9;

import rx.functions.Action1;

/** AutoPay could not be turned on. */
public final class AutoPayOffErrorCallback implements Action1<Throwable> {
    public final AutoPayOffCtnPresenter presenter;

    public AutoPayOffErrorCallback(AutoPayOffCtnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.view.showAutoPayFailure();
    }
}
