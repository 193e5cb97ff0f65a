package pelroto;

import android.os.Bundle;
import android.view.View;

import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
import com.cyvivik.acctmgt.data.network.onlinecart.model.OnlineCartRequest;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.CartLine;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.request.RequestCartAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOnOption;
import com.cyvivik.acctmgt.feature.servicechange.feature.remove.FeatureRemoveFragment;

import java.util.ArrayList;
import java.util.List;

public final class PelroToClickListener implements View.OnClickListener {
    public final int mode;
    public final FeatureRemoveFragment fragment;

    public PelroToClickListener(FeatureRemoveFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FeatureRemoveFragment fragment = this.fragment;
                fragment.getClass();
                fragment.logEvent("remove_hotspot_button", new Bundle());
                FeatureRemoveController controller = fragment.presenter;
                List<CatalogAddOnOption> options = fragment.addOn.getOptions();
                controller.fragment.showProgress();
                OnlineCartService.Api api = controller.cartService.getApi();
                String haloToken = controller.sharedPreferencesRepository.getHaloToken();
                ArrayList<CartLine> list = new ArrayList<>();
                CartLine line = new CartLine(false, controller.repository.getSelectedCtn());
                ArrayList<RequestCartAddOn> addons = new ArrayList<>();
                line.setType("FEATUREREMOVE");
                for (CatalogAddOnOption option : options) {
                    if (option.isCurrent() && option.getLabel().equals("Monthly")) {
                        addons.add(new RequestCartAddOn("REMOVE", option.getSkuId(), 1, null));
                    }
                }
                line.setAddons(addons);
                list.add(line);
                api.createCart(haloToken, new OnlineCartRequest(list), "").enqueue(new CreateCartCallback(controller));
                return;
            }
            default: {
                FeatureRemoveFragment fragment = this.fragment;
                fragment.dismiss();
            }
        }
    }
}
