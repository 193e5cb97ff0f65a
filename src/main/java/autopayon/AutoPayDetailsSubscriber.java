package autopayon;

import com.cyvivik.acctmgt.data.model.response.AutoPayDetails;

import rx.functions.Action1;

/** The AutoPay card, kept for the checkout review and confirmation. */
public final class AutoPayDetailsSubscriber implements Action1<AutoPayDetails> {
    public final AutopayOnPresenter presenter;

    public AutoPayDetailsSubscriber(AutopayOnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AutoPayDetails details) {
        presenter.dataRepository.setAutoPayDetails(details);
    }
}
