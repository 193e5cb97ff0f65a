package presenters;

import com.cyvivik.acctmgt.feature.autopay.fragments.AutoPayTermsandConditionsFragment;

import rx.functions.Action1;

/**
 * Failures of the AutoPay terms step; kind 0: the authorization text could not be had (the step
 * stays, without it); kind 1: the enrollment was refused, the host shows why.
 */
public final class AutoPayTermsError implements Action1<Throwable> {
    public static final String ENROLL_FAILED = "We could not set up Auto Pay with this card. Please check the card details and try again.";
    public final AutoPayTermsPresenter presenter;
    public final int kind;

    public AutoPayTermsError(AutoPayTermsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void call(Throwable error) {
        AutoPayTermsandConditionsFragment fragment = (AutoPayTermsandConditionsFragment) presenter.termsView;
        fragment.hideProgress();
        if (kind == 1) {
            fragment.displayMessage(ENROLL_FAILED);
        } else {
            android.util.Log.w("AutoPayTerms", "AutoPay authorization text not loaded", error);
        }
    }
}
