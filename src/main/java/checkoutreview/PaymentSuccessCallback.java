package checkoutreview;

import com.cyvivik.acctmgt.data.model.response.OneTimePaymentConfirmation;

import rx.functions.Action1;

/** The amount due today is paid: what was paid is kept for the confirmation, which opens. */
public final class PaymentSuccessCallback implements Action1<OneTimePaymentConfirmation> {
    public final CheckoutReviewPresenter presenter;

    public PaymentSuccessCallback(CheckoutReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(OneTimePaymentConfirmation confirmation) {
        if (confirmation.succeeded()) {
            presenter.tempDataRepository.setAmountDueToday((float) presenter.tempDataRepository.getMastAmountDue());
            presenter.view.openCheckoutConfirmation();
        } else {
            presenter.view.showDefaultError();
        }
    }
}
