package chargespresenter;

import com.cyvivik.acctmgt.data.model.response.util.TaxComponents;
import com.cyvivik.acctmgt.feature.mast.pojo.ChargesDetailItem;

import java.util.List;

import rx.functions.Action1;

/** No taxes: the charges are shown without them. */
public final class ServiceTaxErrorHandler implements Action1<Throwable> {
    public final ChargesDetailPresenter presenter;
    public final List<ChargesDetailItem> items;
    public final TaxComponents taxComponents;

    public ServiceTaxErrorHandler(ChargesDetailPresenter presenter, List<ChargesDetailItem> items, TaxComponents taxComponents) {
        this.presenter = presenter;
        this.items = items;
        this.taxComponents = taxComponents;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.chargesDetailView.showChargesDetail(presenter.tempDataRepository, items, taxComponents,
                presenter.priceServiceTaxResponses);
    }
}
