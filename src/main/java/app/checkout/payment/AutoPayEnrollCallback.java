package app.checkout.payment;

import com.fullstory.FS;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step after a payment or order submit with auto-pay on. The payment has already gone through,
 * so the confirmation opens in every case; enrollment failures are also logged.
 */
public final class AutoPayEnrollCallback implements Callback {
    public final OrderReviewPresenter presenter;

    public AutoPayEnrollCallback(OrderReviewPresenter orderReviewPresenter) {
        this.presenter = orderReviewPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        th.printStackTrace();
        this.presenter.activity.openOrderConfirmation(this.presenter.orderNumber);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            OrderReviewPresenter orderReviewPresenter = this.presenter;
            orderReviewPresenter.activity.openOrderConfirmation(orderReviewPresenter.orderNumber);
        } else {
            NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            FS.log_e("j", "Error in creating automatic payment");
            this.presenter.activity.openOrderConfirmation(this.presenter.orderNumber);
        }
    }
}
