package checkoutreview;

import com.cyvivik.acctmgt.data.model.response.ServiceOrderResponse;

import da.AppConfig;
import rx.functions.Action1;

/**
 * A placed order: its id is kept, then an order effective today with an amount due goes on to the
 * payment, any other to the confirmation.
 */
public final class OrderCreateCallback implements Action1<ServiceOrderResponse> {
    public final CheckoutReviewPresenter presenter;
    public final boolean futureActInd;

    public OrderCreateCallback(CheckoutReviewPresenter presenter, boolean futureActInd) {
        this.presenter = presenter;
        this.futureActInd = futureActInd;
    }

    @Override
    public void call(ServiceOrderResponse response) {
        if (!response.succeeded()) {
            presenter.view.showDefaultError();
            return;
        }
        presenter.tempDataRepository.setString(CheckoutReviewPresenter.CONFIRMATION_CODE, response.getOrderId());
        AppConfig.instance.paymentReference = response.getOrderId();
        if (!futureActInd && presenter.tempDataRepository.getMastAmountDue() > 0) {
            presenter.view.submitOneTimePayment();
        } else {
            presenter.view.openCheckoutConfirmation();
        }
    }
}
