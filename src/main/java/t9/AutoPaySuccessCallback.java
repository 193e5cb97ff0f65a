package t9;

import com.cyvivik.acctmgt.data.model.response.ApiResponse;

import rx.functions.Action1;

/** AutoPay is on with the new card: noted for the checkout, which goes on to the terms. */
public final class AutoPaySuccessCallback implements Action1<ApiResponse> {
    public final AutoPayOffAuthorizationPresenter presenter;

    public AutoPaySuccessCallback(AutoPayOffAuthorizationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ApiResponse response) {
        if (response.succeeded()) {
            presenter.dataRepository.setString("autoPayment", "yes");
            presenter.view.openAutoPayTerms();
        } else {
            presenter.view.showAutoPayFailedMessage();
        }
    }
}
