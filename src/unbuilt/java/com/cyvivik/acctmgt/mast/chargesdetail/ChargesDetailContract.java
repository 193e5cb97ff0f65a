/*
 * Declares the contract between the charges-detail screen and its presenter. The view extends the
 * base view with one call that receives the repository, the per-line charge items, the plan tax
 * components and the per-service tax results, while the actions interface adds nothing to the base
 * actions.
 */
package com.cyvivik.acctmgt.mast.chargesdetail;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.PriceServiceTaxResponse;
import com.cyvivik.acctmgt.data.models.response.util.TaxComponents;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.mast.pojo.ChargesDetailItem;

import java.util.List;

public interface ChargesDetailContract extends BaseContract {
    interface View extends BaseContract.View {
        void displayLineCharges(TempDataRepository tempDataRepository, List<ChargesDetailItem> chargesDetailItems,
                                TaxComponents pricePlanTaxInfo, List<PriceServiceTaxResponse> priceServiceTaxResponseList);
    }

    interface Actions extends BaseContract.Actions {

    }
}
