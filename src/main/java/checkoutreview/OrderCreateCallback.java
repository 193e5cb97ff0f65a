package checkoutreview;

import com.cyvivik.acctmgt.data.model.response.ServiceOrderResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import da.AppConfig;
import rx.functions.Action1;

/**
 * A placed order: its id and the day it was placed are kept, then an order effective today with an
 * amount due goes on to the payment, any other to the confirmation.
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
        AppConfig.instance.paymentDueDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
        if (!futureActInd && presenter.tempDataRepository.getMastAmountDue() > 0) {
            presenter.view.submitOneTimePayment();
        } else {
            presenter.view.openCheckoutConfirmation();
        }
    }
}
