package errorhandling;

import rx.functions.Action1;

import autopayoffauth.PaymentOptionListener;

import com.cyvivik.acctmgt.base.BaseActivity;

/** A call's failure, by index. 10: the AutoPay authorization text did not load: the default error. */
public final class ErrorHandler implements Action1<Throwable> {
    public final Object owner;
    public final int which;

    public ErrorHandler(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void call(Throwable error) {
        if (which == 10) {
            BaseActivity screen = (BaseActivity) ((PaymentOptionListener) owner).authorizationView;
            screen.hideProgress();
            screen.showDefaultError();
        }
    }
}
