/*
 * Dialog button handler for removing a feature. With type 0 it records a REMOVE_FEATURE event,
 * then creates an online cart holding one FEATUREREMOVE line for the selected line number, with a
 * REMOVE add-on of quantity 1 for the monthly SKU. The response goes to OnlineCartCallback, which
 * carries the chain on through customer details, order preview and order submit. Any other type
 * reopens the fragment's remove dialog.
 */
package app.servicechange.featuredetails;

import android.content.DialogInterface;

import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
import com.cyvivik.acctmgt.data.network.onlinecart.model.OnlineCartRequest;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.CartLine;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.request.RequestCartAddOn;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class FeatureRemoveConfirmListener implements DialogInterface.OnClickListener {
    public final int type;
    public final FeatureDetailsFragment fragment;

    public FeatureRemoveConfirmListener(FeatureDetailsFragment featureDetailsFragment, int type) {
        this.type = type;
        this.fragment = featureDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                FeatureDetailsFragment featureDetailsFragment = this.fragment;
                FeatureDetailsPresenter presenter = featureDetailsFragment.viewModel;
                String mrcFeatureSku = featureDetailsFragment.howOftenView.getMrcFeatureSku();
                // Progress is shown before any event or network work starts.
                presenter.fragment.showProgress();
                HashMap map = new HashMap<>();
                TempDataRepository repository = presenter.repository;
                // The account-details chain must be non-null, or this throws before the cart
                // request is sent; plan_sku_current is omitted when the selected line has no plan
                // summary.
                map.put("ban", repository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
                map.put("ctn", repository.getSelectedCtn());
                if (repository.getPlanAddonsSummary(repository.getSelectedCtn()) != null) {
                    map.put("plan_sku_current", repository.getPlanAddonsSummary(repository.getSelectedCtn()).getRatePlan().getPricePlanSocCode());
                }
                map.put("feature_sku_remove", mrcFeatureSku);
                presenter.trackEvent(map, "SERVICE_CHANGE", "REMOVE_FEATURE", false, false);
                OnlineCartService.Api api = presenter.cartService.getApi();
                String haloToken = presenter.sharedPreferencesRepository.getHaloToken();
                ArrayList<CartLine> lines = new ArrayList<>();
                CartLine line = new CartLine(false, repository.getSelectedCtn());
                ArrayList<RequestCartAddOn> addOns = new ArrayList<>();
                line.setType("FEATUREREMOVE");
                RequestCartAddOn requestCartAddOn = new RequestCartAddOn("REMOVE", mrcFeatureSku, 1, null);
                addOns.add(requestCartAddOn);
                line.setAddons(addOns);
                lines.add(line);
                // The add-on is stored so that OrderSubmitCallback can report its SKU as
                // feature_sku_remove once the order succeeds.
                repository.setServiceChangeRemovalFeature(requestCartAddOn);
                api.createCart(haloToken, new OnlineCartRequest(lines), "ONL_DalviZo").enqueue(new OnlineCartCallback(presenter));
                return;
            }
        }
        // Reached only when type is not 0, because case 0 returns earlier.
        this.fragment.showRemoveDialog();
    }
}
