package effectivedate;

import com.cyvivik.acctmgt.data.model.response.PricingDetailsResponse;

import da.AppConfig;
import rx.functions.Action1;

/** The service change is priced: amounts and prices are kept, then the checkout goes on. */
public final class PricingDetailsSuccessHandler implements Action1<PricingDetailsResponse> {
    public final EffectiveDatePresenter presenter;

    public PricingDetailsSuccessHandler(EffectiveDatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(PricingDetailsResponse response) {
        presenter.cartRepository.setMastNewAmount(response.getNextMonthDueAmount());
        presenter.cartRepository.setMastAmountDue(response.getDueAmount());
        presenter.cartRepository.setPricingDetailsResponse(response);
        AppConfig.instance.init(presenter.cartRepository);
        AppConfig.instance.addPricingDetails(response);
        presenter.determineNextScreen();
    }
}
