package autopayoff;

import rx.functions.Action1;

/** A failed home call of the AutoPay step: the general error, shown once per request. */
public final class ErrorHandler implements Action1<Throwable> {
    public final AutoPayOffEnrollmentPresenter presenter;
    public boolean shown;

    public ErrorHandler(AutoPayOffEnrollmentPresenter presenter) {
        this.presenter = presenter;
    }

    public void reset() {
        shown = false;
    }

    @Override
    public void call(Throwable throwable) {
        if (!shown) {
            shown = true;
            presenter.view.showDefaultError();
        }
    }
}
