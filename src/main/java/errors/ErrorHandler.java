package errors;

import rx.functions.Action1;

import autopayon.PaymentAutoPayOnPresenter;

/** A call's failure, by index. 11: the payment's AutoPay information notes did not load: the default error. */
public final class ErrorHandler implements Action1<Throwable> {
    public final Object owner;
    public final int which;

    public ErrorHandler(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void call(Throwable error) {
        if (which == 11) {
            ((PaymentAutoPayOnPresenter) owner).view.showDefaultError();
        }
    }
}
