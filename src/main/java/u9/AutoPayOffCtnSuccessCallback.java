package u9;

import com.cyvivik.acctmgt.data.model.response.ApiResponse;

import rx.functions.Action1;

/** AutoPay is on for the line sent: noted for the checkout. */
public final class AutoPayOffCtnSuccessCallback implements Action1<ApiResponse> {
    public final AutoPayOffCtnPresenter presenter;
    public final String ctn;

    public AutoPayOffCtnSuccessCallback(AutoPayOffCtnPresenter presenter, String ctn) {
        this.presenter = presenter;
        this.ctn = ctn;
    }

    @Override
    public void call(ApiResponse response) {
        if (response.succeeded()) {
            presenter.dataRepository.setString("autoPayment", "yes");
            presenter.view.updateView();
        } else {
            presenter.view.showAutoPayFailedMessage();
        }
    }
}
