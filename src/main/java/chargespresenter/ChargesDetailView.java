package chargespresenter;

import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.data.model.response.PriceServiceTaxResponse;
import com.cyvivik.acctmgt.data.model.response.util.TaxComponents;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.mast.pojo.ChargesDetailItem;

import java.util.List;

/** The charges detail of a service change as its presenter knows it. */
public interface ChargesDetailView extends ActivityCallbacks {
    void showChargesDetail(TempDataRepository tempDataRepository, List<ChargesDetailItem> chargesDetailItems,
                           TaxComponents taxComponents, List<PriceServiceTaxResponse> servicesTaxResponse);
}
