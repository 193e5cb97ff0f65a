package autopayon;

import com.cyvivik.acctmgt.data.model.response.AccountDetails;

import rx.functions.Action1;

/** The account holder's name, shown on the AutoPay-card choice. */
public final class HomeSubscriber implements Action1<AccountDetails> {
    public final AutopayOnPresenter presenter;

    public HomeSubscriber(AutopayOnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AccountDetails details) {
        presenter.view.showAccountHolder(details.getFirstName() + " " + details.getLastName());
    }
}
