package chargespresenter;

import com.cyvivik.acctmgt.data.model.response.ServiceTaxResponse;
import com.cyvivik.acctmgt.data.model.response.util.TaxComponents;
import com.cyvivik.acctmgt.feature.mast.pojo.ChargesDetailItem;

import java.util.List;

import rx.functions.Action1;

/** The taxes arrived: they are kept and the charges are shown with them. */
public final class ServiceTaxSuccessHandler implements Action1<ServiceTaxResponse> {
    public final ChargesDetailPresenter presenter;
    public final List<ChargesDetailItem> items;
    public final TaxComponents taxComponents;

    public ServiceTaxSuccessHandler(ChargesDetailPresenter presenter, List<ChargesDetailItem> items, TaxComponents taxComponents) {
        this.presenter = presenter;
        this.items = items;
        this.taxComponents = taxComponents;
    }

    @Override
    public void call(ServiceTaxResponse response) {
        if (response.getPriceServiceTaxResponse() != null) {
            presenter.priceServiceTaxResponses = response.getPriceServiceTaxResponse();
        }
        presenter.chargesDetailView.showChargesDetail(presenter.tempDataRepository, items, taxComponents,
                presenter.priceServiceTaxResponses);
    }
}
